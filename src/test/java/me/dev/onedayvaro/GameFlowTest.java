/*
 * Follows a game through its phases: the lobby countdown, the start countdown, the kit chosen
 * before the start, the finale from /GameEnd and /odv end, and spawns that persist across a
 * restart. The waits are sized to the countdowns: 241 covers the 240 lobby seconds, and 31 covers
 * the 30 start seconds.
 */
package me.dev.onedayvaro;

import static me.dev.onedayvaro.TestServer.assertHas;
import static me.dev.onedayvaro.TestServer.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class GameFlowTest {

    @Test
    void theLobbyCountdownRunsOnceWithTwoPlayersOnline() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob", "move Alice 5 70 5", "cmd Alice /setgamespawn", "move Alice 0 0 0");
        String lobby = server.run("cmd Alice /LobbyCountdown", "wait 241", "show Bob");
        // The lobby countdown announces only selected seconds, 18 of them over 240 seconds,
        // including 240, 2 and the final one.
        assertEquals(18, count(lobby, "[Bob] §7Die §cLobbyphase §7endet in"));
        assertHas(lobby, "endet in §c240 §7Sekunden", "endet in §c2 §7Sekunden", "endet in §6einer §7Sekunde");
        // The egg-pop sound plays exactly once during the whole lobby phase.
        assertEquals(1, count(lobby, "[Bob] (sound CHICKEN_EGG_POP)"));
        // When the lobby ends, non-op Bob is sent to the game spawn set at 5, 70, 5 and is
        // whitelisted, while his team-chooser bed is cleared.
        assertHas(lobby, "Bob at world 5.0 70.0 5.0", "whitelisted true");
        assertFalse(lobby.contains("slot 0: BED"), "a non-op's inventory is cleared");

        String start = lobby + server.run("wait 31", "show Bob");
        // The start countdown makes eight announcements, and the first one is at 30 seconds.
        assertEquals(8, count(start, "[Bob] §8[§6§lODV§8] §7startet in"));
        assertEquals(1, count(start, "[Bob] §8[§6§lODV§8] §7startet in §630 §7Sekunden"));
        // After the start, Bob is in survival mode, can pick up items and sees the kills sidebar.
        assertHas(start, "Bob at world 0.0 64.0 0.0", "game mode SURVIVAL", "can pick up items true", "§a➣ §8| §fKills");
        // Once the game has started, a newcomer who is not on the whitelist is kicked.
        assertHas(server.run("join Carl"), "[Carl] kicked");
    }

    @Test
    void theChooserDecidesTheKit() {
        TestServer stacked = new TestServer();
        // 272 seconds covers the 240 of the lobby and the 30 of the start with two to spare.
        // Clicking slot 29 gives the stacked kit with a diamond pickaxe.
        assertHas(stacked.run("join Alice op", "cmd Alice /LobbyCountdown", "click Alice 29", "wait 272", "show Alice"),
                "slot 0: DIAMOND_PICKAXE x1 \"§6§lSpitzhacke\"", "slot 8: WATER_BUCKET x1 \"§6§lWasser\"");
        TestServer standard = new TestServer();
        // Clicking slot 33 is cancelled as an inventory click but still selects the standard kit,
        // which has beef in slot 0 and no pickaxe.
        String kit = standard.run("join Alice op", "cmd Alice /LobbyCountdown", "click Alice 33", "wait 272", "show Alice");
        assertHas(kit, "[Alice] (click cancelled)", "slot 0: COOKED_BEEF x4 \"§6§lEssen\"");
        assertFalse(kit.contains("DIAMOND_PICKAXE"));
    }

    @Test
    void gameEndIsRefusedBeforeFiveMinutesOfGameThenRunsTheFinaleOnce() {
        TestServer server = new TestServer();
        server.run("join Bob");
        // Before the start, /GameEnd is refused as not started, even for an op.
        assertHas(server.run("join Alice op", "cmd Alice /GameEnd"), "§7Das Spiel ist noch §cnicht §7gestartet.");
        server.startGame();
        // At 299 seconds of play the five-minute rule still refuses /GameEnd, and the next two
        // seconds pass that mark.
        assertHas(server.run("wait 299", "cmd Alice /GameEnd"), "noch nicht länger als §65 Minuten");
        String end = server.run("wait 2", "move Bob 9 70 9", "cmd Alice /GameEnd", "wait 31", "show Bob");
        // The finale counts down in eight announcements, and its banner line appears twice.
        assertEquals(8, count(end, "[Bob] §7Das §6Finale §7startet in"));
        assertEquals(2, count(end, "[Bob] §7-------§6DAS FINALE§7-------"));
        // Bob, who moved to 9, 70, 9 just before, ends at 0, 64, 0 for the finale.
        assertHas(end, "[Bob] §7Keine Beleidigungen§8und §7nätürlich Viel Spass haben!", "Bob at world 0.0 64.0 0.0");
    }

    @Test
    void theSpawnsAreUsedAtOnceAndAfterARestart() {
        TestServer server = new TestServer();
        assertHas(server.run("join Alice op", "move Alice 3 70 4", "cmd Alice /setworldspawn", "move Alice 7 71 8",
                "cmd Alice /setgamespawn", "join Bob", "show Bob"), "§eWorldspawn§7 erfolgreich gesetzt",
                "§eGameSpawn§7 erfolgreich gesetzt", "Bob at world 3.0 70.0 4.0");
        // restart keeps the plugins folder, so spawns saved by the set commands are read back.
        server.restart();
        assertHas(server.run("join Bob", "show Bob"), "Bob at world 3.0 70.0 4.0");
        // The game spawn saved before the restart is still where the lobby's end sends Bob.
        assertHas(server.run("join Alice op", "cmd Alice /LobbyCountdown", "wait 241", "show Bob"), "Bob at world 7.0 71.0 8.0");
    }

    @Test
    void odvSendsHelpRulesAndInfoAndEndsTheGameForOps() {
        TestServer server = new TestServer();
        server.run("join Bob");
        // regeln, help and info need no op, so Bob, who is not an op, gets all three.
        assertHas(server.run("cmd Bob /odv regeln"), "[Bob] §71. Nicht beleidigen 2. Kein Xray");
        assertHas(server.run("cmd Bob /odv help"), "[Bob] §7----------- \n\n §7Teamsize§8: §6To2");
        assertHas(server.run("cmd Bob /odv info"), "[Bob] §8[§6§lODV§8] §7§7- §6Regeln");
        // end is for ops only and keeps the same five-minute rule as /GameEnd.
        assertHas(server.run("cmd Bob /odv end"), "keine §7Berechtigungen");
        server.startGame();
        assertHas(server.run("cmd Alice /odv end"), "noch nicht länger als §65 Minuten");
        assertHas(server.run("wait 301", "cmd Alice /odv end", "wait 31"), "[Bob] §7-------§6DAS FINALE§7-------");
    }
}
