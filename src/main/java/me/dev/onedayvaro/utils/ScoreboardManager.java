/*
 * Builds a private sidebar scoreboard for each player and later refreshes its seven lines. Each
 * line is a scoreboard team holding one invisible colour-code entry ("§0" to "§6"), and that
 * entry's score fixes its position. Changing a line therefore means rewriting the team's prefix
 * and suffix through setText, not replacing scores. The first setScoreboard call for a name
 * creates the board; later calls read game state from GameManager, CountdownManager and
 * PlayerDeathListener.
 */
package me.dev.onedayvaro.utils;

import java.util.HashMap;

import me.dev.onedayvaro.game.CountdownManager;
import me.dev.onedayvaro.game.GameManager;
import me.dev.onedayvaro.game.OneDayVaroTeam;
import me.dev.onedayvaro.listeners.PlayerDeathListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {

    /**
     * Keyed by player name, so whether a name is present decides if setScoreboard builds a new
     * board or only rewrites an existing one.
     */
    public static HashMap<String, Scoreboard> scoreboards = new HashMap<>();

    /**
     * The first call for a name since its join builds and shows the sidebar (a quit drops the
     * entry); later calls only rewrite the text of its lines.
     */
    public static void setScoreboard(Player player) {
        if (!scoreboards.containsKey(player.getName())) {
            Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
            Objective objective = sb.registerNewObjective("Lobby", "Scoreboard");
            objective.setDisplaySlot(DisplaySlot.SIDEBAR);
            objective.setDisplayName(Utils.prefix);

            // Each entry is a bare colour code, which renders as nothing, so a line shows only its
            // team's prefix and suffix; seven different codes give seven distinct lines.
            setupNewTeam(sb, "6", "", "§6");
            // Higher scores sit higher in the sidebar, so "§6" is the top line and "§0" the
            // bottom.
            objective.getScore("§6").setScore(6);
            setupNewTeam(sb, "5", "§f§lDein Team", "§5");
            objective.getScore("§5").setScore(5);
            setupNewTeam(sb, "4", "Kein Team", "§4");
            objective.getScore("§4").setScore(4);
            setupNewTeam(sb, "3", "", "§3");
            objective.getScore("§3").setScore(3);
            setupNewTeam(sb, "2", "§f§lCountdown", "§2");
            objective.getScore("§2").setScore(2);
            setupNewTeam(sb, "1", "Noch nicht gestartet", "§1");
            objective.getScore("§1").setScore(1);
            setupNewTeam(sb, "0", "", "§0");
            objective.getScore("§0").setScore(0);

            player.setScoreboard(sb);
            scoreboards.put(player.getName(), sb);
        } else {
            Scoreboard sb = scoreboards.get(player.getName());
            OneDayVaroTeam team = GameManager.getPlayerTeam(player);

            // Team "3" is never rewritten in either branch, so that line stays blank after the
            // board is built.
            if(GameManager.isStarted) {
                setText(sb, "6", "§2");
                setText(sb, "5", "§b➣ §8| §fDein Team");
                if (team != null) {
                    setText(sb, "4", "§b" + team.getName());
                } else {
                    setText(sb, "4", "§bKein Team");
                }
                setText(sb, "2", "§a➣ §8| §fKills");
                // The kills value is read from one static field, so every player's board shows the
                // same number.
                setText(sb, "1", "§a" + PlayerDeathListener.kills);
                setText(sb, "0", "§1");
            } else {
                setText(sb, "6", "§2");
                setText(sb, "5", "§b➣ §8| §fDein Team");
                if(team != null) {
                    setText(sb, "4", "§b" + team.getName());
                } else {
                    setText(sb, "4", "§bKein Team");
                }
                // A time of -1 means no countdown is running; any other value is shown as seconds,
                // e.g. 30 gives "§930 Sekunden".
                if(CountdownManager.time != -1) {
                    setText(sb, "2", "§9➣ §8| §fCountdown");
                    setText(sb, "1", "§9" + CountdownManager.time + " Sekunden");
                } else {
                    setText(sb, "2", "§9➣ §8| §fCountdown");
                    setText(sb, "1", "§9Noch nicht gestartet");
                    setText(sb, "0", "§1");
                }
            }
        }
    }

    /**
     * Requires the team to exist already, as setupNewTeam ensures; text of 16 characters or fewer
     * goes whole into the prefix and clears the suffix.
     */
    public static void setText(Scoreboard sb, String teamName, String text) {
        Team team = sb.getTeam(teamName);

        // Texts longer than 16 characters are split over prefix and suffix,
        // carrying the last colour code over into the suffix
        if (text.length() > 16) {

            // Example: "§b➣ §8| §fDein Team" is 19 characters, giving prefix "§b➣ §8| §fDein T"
            // and suffix "eam", which becomes "§feam".
            // A colour code is never split: a section sign in 16th place moves to the suffix.
            int cut = text.charAt(15) == '§' ? 15 : 16;
            String prefixText = text.substring(0, cut);
            String suffixText = text.substring(cut, text.length());

            // Scans back to the last section sign in the prefix so the suffix resumes in the
            // colour active at the cut; with no colour code in the prefix the suffix is left as it
            // is.
            for (int i = prefixText.length() - 1; i >= 0; i--) {
                if (prefixText.charAt(i) == '§') {
                    suffixText = "§" + prefixText.charAt(i + 1) + suffixText;
                    break;
                }
            }

            team.setPrefix(prefixText);
            team.setSuffix(suffixText);
        } else {
            team.setPrefix(text);
            team.setSuffix("");
        }
    }

    /**
     * The team name must be new on this board, which holds because setScoreboard calls this only
     * on a freshly created board.
     */
    public static void setupNewTeam(Scoreboard sb, String teamName, String text, String addedPlayerName) {
        Team team = sb.registerNewTeam(teamName);
        team.setDisplayName(teamName);
        setText(sb, teamName, text);
        team.addEntry(addedPlayerName);

    }

}
