/*
 * Runs each op command through the test console and checks both its chat reply and the player
 * state that show prints afterwards. In the output, a name in brackets marks the player who
 * received that line.
 */
package me.dev.onedayvaro;

import static me.dev.onedayvaro.TestServer.assertHas;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class CommandsTest {

    @Test
    void borderIsCentredOnTheOpWithTheGivenSize() {
        TestServer server = new TestServer();
        // The border is centred on the op's x and z (10, 20), the y of 64 plays no part, and the
        // single argument becomes the size.
        assertHas(server.run("join Alice op", "move Alice 10 64 20", "cmd Alice /border 100", "show Alice"),
                "Du hast die Border nun auf §6100§7 gesetzt.", "world border centre 10.0 20.0 size 100.0");
    }

    @Test
    void buildModeLetsAnOpBreakBlocksBeforeTheStart() {
        TestServer server = new TestServer();
        server.run("join Alice op");
        // Before the start, and without build mode, the break is cancelled, so the block stays
        // STONE and nothing drops.
        assertHas(server.run("break Alice STONE"), "(block now STONE)");
        assertHas(server.run("cmd Alice /buildmode", "break Alice STONE"), "§6Buildmodus §7erfolgreich §aaktiviert",
                "[world] dropped STONE x1");
        // A second /buildmode switches build mode off, and breaking is cancelled again with no
        // drop.
        String off = server.run("cmd Alice /buildmode", "break Alice STONE");
        assertHas(off, "§6Buildmodus §7erfolgreich §cdeaktiviert", "(block now STONE)");
        assertFalse(off.contains("dropped"));
    }

    @Test
    void flyTogglesFlight() {
        TestServer server = new TestServer();
        // The first call sets both allow-flight and flying to true, and the second sets both back
        // to false.
        assertHas(server.run("join Alice op", "cmd Alice /fly", "show Alice"), "Du bist nun im §6Flugmodus§8!",
                "allow flight true, flying true");
        assertHas(server.run("cmd Alice /fly", "show Alice"), "§cnicht §7mehr im §6Flugmodus", "allow flight false, flying false");
    }

    @Test
    void gameModeSetsTheOwnOrAnotherPlayersMode() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob");
        // gm, gamemode and gamem all reach the same handler: 1 gives CREATIVE, 3 gives SPECTATOR
        // and 2 gives ADVENTURE, and a name as the second argument targets that player.
        assertHas(server.run("cmd Alice /gm 1", "show Alice"), "[Alice] §8[§6§lODV§8] §7Du bist nun im GameMode §6CREATIVE",
                "game mode CREATIVE");
        assertHas(server.run("cmd Alice /gamemode 3 Bob", "show Bob"), "[Bob] §8[§6§lODV§8] §7Der Spieler §6Bob§7 ist nun im GameMode §cSPECTATOR",
                "game mode SPECTATOR");
        assertHas(server.run("cmd Alice /gamem 2", "show Alice"), "game mode ADVENTURE");
    }

    @Test
    void ipShowsAnOnlinePlayersAddress() {
        TestServer server = new TestServer();
        assertHas(server.run("join Alice op", "join Bob", "cmd Alice /ip Bob"), "[Alice] §8[§6§lODV§8] §7§7Die Ip-Adresse von §6Bob §7-> §6",
                "127.0.0.1:");
    }

    @Test
    void vanishHidesAndShowsTheOpOrAnotherPlayer() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob");
        // Vanish hides Alice from every online player, herself included, and the second toggle
        // empties the list again.
        assertHas(server.run("cmd Alice /v", "show Alice"), "Du bist nun im §6Vanish", "hidden from: [Alice, Bob]");
        assertHas(server.run("cmd Alice /vanish", "show Alice"), "nicht mehr im §6Vanish", "hidden from: []");
        // Naming another player vanishes that player, and the confirmation goes to that player.
        assertHas(server.run("cmd Alice /v Bob", "show Bob"), "[Bob] §8[§6§lODV§8] §7§7Du bist nun im §6Vanish", "hidden from: [Alice, Bob]");
    }

    @Test
    void scenarioGuiOpensTheScenarioMenuWithAChestSound() {
        TestServer server = new TestServer();
        assertHas(server.run("join Alice op", "cmd Alice /ScenarioGUI"), "[Alice] (opens §6§lScenarien Manager)",
                "[Alice] (sound CHEST_OPEN)");
    }

    @Test
    void specMarksAndUnmarksSpectators() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob");
        // A second add reports that Bob is already a spectator, and a second remove reports that
        // he is not one.
        assertHas(server.run("cmd Alice /Spec add Bob", "cmd Alice /Spec add Bob"), "§6Bob §7ist nun ein §6Spectator",
                "§6Bob §7ist bereits §6Spectator");
        assertHas(server.run("cmd Alice /Spec remove Bob", "cmd Alice /Spec remove Bob"), "§6Bob §7ist nun §ckein §6Spectator §7mehr",
                "§6Bob §7ist §ckein §6Spectator");
        server.startGame();
        // Once removed, Bob starts as an ordinary player, so he does not get the blaze rod that
        // spectators receive.
        assertFalse(server.run("show Bob").contains("BLAZE_ROD"));
    }
}
