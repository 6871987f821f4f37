// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.event.block;

public enum Action { RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK }
