// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
