// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/** Static access to the one running server. */
public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static PluginManager getPluginManager() { return server.pluginManager; }
    public static BukkitScheduler getScheduler() { return server.scheduler; }
    public static ScoreboardManager getScoreboardManager() { return server.scoreboardManager; }
    public static ConsoleCommandSender getConsoleSender() { return server.console; }
    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static Player getPlayer(String name) { return server.getPlayer(name); }

    public static void broadcastMessage(String message) {
        // Unlike Bukkit, this returns no recipient count.
        server.getOnlinePlayers().forEach(p -> p.sendMessage(message));
        server.console.sendMessage(message);
    }

    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        // The holder is ignored here, whereas Bukkit records it as the inventory's holder.
        return new Inventory(size, title);
    }
}
