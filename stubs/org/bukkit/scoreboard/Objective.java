// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
    final Map<String, Integer> scores = new LinkedHashMap<>();
    DisplaySlot slot;
    String displayName;

    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
    public void setDisplayName(String name) { displayName = name; }
    public Score getScore(String entry) { return new Score(this, entry); }
}
