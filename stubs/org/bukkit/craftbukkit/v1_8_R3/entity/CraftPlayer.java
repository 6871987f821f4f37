// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/** An online player, kept in memory; what it is sent is printed as "[Name] text". */
public class CraftPlayer implements Player {
    private final String name;
    private final boolean op;
    private final InetSocketAddress address;
    private final EntityPlayer handle = new EntityPlayer(this);
    private final PlayerInventory inventory;
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight, flying, canPickupItems = true;
    private double health = 20;
    private int foodLevel = 20, level;
    private String displayName, listName;
    private InventoryView openView;
    private Scoreboard scoreboard;
    /** Set by the server when another player kills this one. */
    public Player killer;
    public String tabHeader, tabFooter;
    /** The names of the players who cannot see this one. */
    public final Set<String> hiddenFrom = new LinkedHashSet<>();

    public CraftPlayer(String name, boolean op, Location location, InetSocketAddress address) {
        this.name = name;
        this.op = op;
        this.location = location;
        this.address = address;
        this.displayName = name;
        this.listName = name;
        this.inventory = new PlayerInventory(name);
    }

    public EntityPlayer getHandle() { return handle; }

    @Override public void sendMessage(String message) { Bukkit.getServer().print("[" + name + "] " + message); }
    @Override public String getName() { return name; }
    @Override public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
    @Override public boolean isOp() { return op; }
    @Override public World getWorld() { return location.getWorld(); }
    @Override public Location getLocation() { return location; }
    @Override public void teleport(Location location) { this.location = location; }
    @Override public void teleport(Entity entity) { teleport(entity.getLocation()); }
    @Override public void setGameMode(GameMode mode) { gameMode = mode; }
    /**
     * Turning flight off leaves flying as it was here, whereas Bukkit also stops a player who is
     * flying.
     */
    @Override public void setAllowFlight(boolean allow) { allowFlight = allow; }
    /**
     * A request to fly without allowFlight silently gives false here, whereas Bukkit throws
     * IllegalArgumentException.
     */
    @Override public void setFlying(boolean flying) { this.flying = flying && allowFlight; }
    public double getHealth() { return health; }
    /**
     * Any value is kept here, unlike Bukkit, which throws IllegalArgumentException for health
     * below zero or above the maximum.
     */
    @Override public void setHealth(double health) { this.health = health; }
    public int getFoodLevel() { return foodLevel; }
    @Override public void setFoodLevel(int food) { foodLevel = food; }
    @Override public void setLevel(int level) { this.level = level; }
    public String getDisplayName() { return displayName; }
    @Override public void setDisplayName(String name) { displayName = name; }
    @Override public void setPlayerListName(String name) { listName = name; }
    @Override public String getPlayerListName() { return listName; }
    @Override public void setWhitelisted(boolean whitelisted) { Bukkit.getServer().setWhitelisted(name, whitelisted); }
    @Override public boolean isWhitelisted() { return Bukkit.getServer().isWhitelisted(name); }
    @Override public void setCanPickupItems(boolean pickup) { canPickupItems = pickup; }

    @Override
    public void kickPlayer(String message) {
        sendMessage("kicked: " + message);
        Bukkit.getServer().quit(this);
    }

    @Override public PlayerInventory getInventory() { return inventory; }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(inventory);
        sendMessage("(opens " + inventory.getTitle() + ")");
        return openView;
    }

    public InventoryView getOpenInventory() { return openView; }

    @Override
    public void closeInventory() {
        if (openView != null) {
            sendMessage("(closes " + openView.getTitle() + ")");
        }
        openView = null;
    }

    @Override public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("(sound " + sound + ")"); }
    @Override public void playEffect(Location location, Effect effect, int data) { sendMessage("(effect " + effect + ")"); }
    @Override public void hidePlayer(Player player) { ((CraftPlayer) player).hiddenFrom.add(name); }
    @Override public void showPlayer(Player player) { ((CraftPlayer) player).hiddenFrom.remove(name); }
    @Override public InetSocketAddress getAddress() { return address; }
    @Override public Player getKiller() { return killer; }
    @Override public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

    /** Everything the player has and is shown, one fact a line. */
    public String describe() {
        return name + (op ? " (op)" : "") + " at " + location + "\n game mode " + gameMode + ", allow flight " + allowFlight
                + ", flying " + flying + ", health " + health + ", food " + foodLevel + ", level " + level
                + ", can pick up items " + canPickupItems + ", whitelisted " + isWhitelisted()
                + "\n display name " + displayName + "\n list name " + listName
                + "\n world border " + getWorld().getWorldBorder()
                + "\n inventory (holding slot " + inventory.heldItemSlot + "):" + inventory.describe(false)
                + "\n open inventory: " + (openView == null ? "none" : openView.getTitle() + openView.getTopInventory().describe(true))
                + "\n sidebar:" + (scoreboard == null ? " none" : "\n  " + String.join("\n  ", scoreboard.sidebar()))
                + "\n tab header: " + tabHeader + "\n tab footer: " + tabFooter
                + "\n hidden from: " + hiddenFrom;
    }
}
