// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();
    private final Map<String, Team> teams = new LinkedHashMap<>();

    /**
     * Ignores name and criteria, so a repeated name makes a second objective rather than throwing
     * as Bukkit does.
     */
    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    public Team registerNewTeam(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("team " + name + " already exists");
        }
        Team team = new Team();
        teams.put(name, team);
        return team;
    }

    public Team getTeam(String name) { return teams.get(name); }

    /** The sidebar's title, then its lines from the highest score down: team prefix, entry, suffix. */
    public List<String> sidebar() {
        List<String> lines = new ArrayList<>();
        for (Objective objective : objectives) {
            if (objective.slot == DisplaySlot.SIDEBAR) {
                lines.add(objective.displayName);
                List<Map.Entry<String, Integer>> scores = new ArrayList<>(objective.scores.entrySet());
                scores.sort((a, b) -> b.getValue() - a.getValue());
                for (Map.Entry<String, Integer> score : scores) {
                    String line = score.getKey();
                    for (Team team : teams.values()) {
                        if (team.entries.contains(line)) {
                            line = team.prefix + line + team.suffix;
                        }
                    }
                    lines.add(line);
                }
            }
        }
        return lines;
    }
}
