// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.scoreboard;

public enum DisplaySlot { SIDEBAR }
