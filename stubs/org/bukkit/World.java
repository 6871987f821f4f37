// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    private final Location spawn;
    private final WorldBorder border = new WorldBorder();
    /** Items lying on the ground, in the order they were dropped. */
    public final List<ItemStack> dropped = new ArrayList<>();

    public World(String name) {
        this.name = name;
        this.spawn = new Location(this, 0, 64, 0, 0, 0);
    }

    public String getName() { return name; }
    public Location getSpawnLocation() { return spawn; }
    public WorldBorder getWorldBorder() { return border; }

    public void dropItemNaturally(Location location, ItemStack item) {
        dropped.add(item);
        Bukkit.server.print("[" + name + "] dropped " + item);
    }
}
