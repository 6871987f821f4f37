// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    /** null for a name that plugin.yml does not declare. */
    public PluginCommand getCommand(String name) { return Bukkit.getServer().getCommand(name); }
}
