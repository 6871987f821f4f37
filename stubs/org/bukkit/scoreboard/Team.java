// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

public class Team {
    final Set<String> entries = new HashSet<>();
    String prefix = "";
    String suffix = "";
    private String displayName;

    public void setDisplayName(String name) { displayName = name; }
    public void addEntry(String entry) { entries.add(entry); }

    /** As on 1.8, a prefix or suffix is at most 16 characters. */
    public void setPrefix(String prefix) { this.prefix = checked(prefix); }
    public void setSuffix(String suffix) { this.suffix = checked(suffix); }

    private static String checked(String text) {
        if (text.length() > 16) {
            throw new IllegalArgumentException("longer than 16 characters: " + text);
        }
        return text;
    }
}
