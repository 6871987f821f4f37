// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit;

public final class Color {
    public static final Color ORANGE = new Color(0xFFA500);

    private final int rgb;

    private Color(int rgb) { this.rgb = rgb; }

}
