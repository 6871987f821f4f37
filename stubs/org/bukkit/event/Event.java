// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.event;

/** An event that the listeners may cancel; the server acts on it only when none did. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
