// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit;

public class WorldBorder {
    private double centerX, centerZ;
    private double size = 60000000;

    public void setCenter(Location location) {
        centerX = location.getX();
        centerZ = location.getZ();
    }

    public void setSize(double size) { this.size = size; }

    @Override
    public String toString() { return "centre " + centerX + " " + centerZ + " size " + size; }
}
