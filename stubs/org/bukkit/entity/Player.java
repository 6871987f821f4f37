// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {
    String getName();
    UUID getUniqueId();
    boolean isOp();
    World getWorld();
    /**
     * Returns nothing here, unlike Bukkit, where teleport returns a boolean telling whether it
     * succeeded.
     */
    void teleport(Location location);
    void teleport(Entity entity);
    void setGameMode(GameMode mode);
    void setAllowFlight(boolean allow);
    void setFlying(boolean flying);
    void setHealth(double health);
    void setFoodLevel(int food);
    void setLevel(int level);
    void setDisplayName(String name);
    void setPlayerListName(String name);
    String getPlayerListName();
    void setWhitelisted(boolean whitelisted);
    boolean isWhitelisted();
    void setCanPickupItems(boolean pickup);
    void kickPlayer(String message);
    PlayerInventory getInventory();
    InventoryView openInventory(Inventory inventory);
    void closeInventory();
    void playSound(Location location, Sound sound, float volume, float pitch);
    void playEffect(Location location, Effect effect, int data);
    void hidePlayer(Player player);
    void showPlayer(Player player);
    InetSocketAddress getAddress();
    Player getKiller();
    void setScoreboard(Scoreboard scoreboard);
}
