// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** format is a String.format pattern: %1$s the sender's display name, %2$s the message. */
public class AsyncPlayerChatEvent extends PlayerEvent {
    private final String message;
    private String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() { return message; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
}
