// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit;

public enum Sound { CHICKEN_EGG_POP, CHEST_OPEN }
