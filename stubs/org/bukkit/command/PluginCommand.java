// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.command;

/** A command named in plugin.yml; the line runs through the executor that the plugin set. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor != null && executor.onCommand(sender, this, label, args);
    }
}
