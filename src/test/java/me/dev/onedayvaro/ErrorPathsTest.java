/*
 * Checks the refusal paths: wrong argument counts or values, names that are not online, senders
 * other than players, and spawns set outside the world named world. Each refusal is found by its
 * message text.
 */
package me.dev.onedayvaro;

import static me.dev.onedayvaro.TestServer.assertHas;

import org.junit.jupiter.api.Test;

class ErrorPathsTest {

    @Test
    void wrongArgumentsGetTheUsageLine() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob");
        // /border 0 is treated as a bad value and gets the usage line, as a non-number or an extra
        // argument does.
        for (String line : new String[] {"/GameEnd x", "/ScenarioGUI x", "/invsee", "/invsee Bob Alice", "/buildmode x",
                "/LobbyCountdown x", "/gm", "/gm 9", "/gm 9 Bob", "/setworldspawn x", "/setgamespawn x", "/fly x", "/ip",
                "/ip Bob Alice", "/Spec", "/Spec add", "/border", "/border 0", "/border 1 2", "/border abc", "/freeze", "/freeze Bob Alice", "/odv"}) {
            assertHas(server.run("cmd Alice " + line), "[Alice] §8[§6§lODV§8] §7", "Benutze");
        }
        // An unknown /Spec action gets a shorter usage that lists only the two actions.
        assertHas(server.run("cmd Alice /Spec watch Bob"), "§7<§eremove§7/§eadd> §8!");
    }

    @Test
    void aNameThatIsNotOnlineIsReported() {
        TestServer server = new TestServer();
        server.run("join Alice op");
        // Each command words the offline case in its own way, so each text is checked separately.
        assertHas(server.run("cmd Alice /ip Carl"), "Dieser Spieler existiert nicht§8!");
        assertHas(server.run("cmd Alice /freeze Carl"), "§cDieser Spieler existiert nicht.");
        assertHas(server.run("cmd Alice /gm 1 Carl"), "Dieser Spieler ist §cnicht §7online!");
        assertHas(server.run("cmd Alice /Spec add Carl"), "Dieser Spieler ist §cnicht §7online§8!");
        assertHas(server.run("cmd Alice /v Carl"), "§cDieser Spieler §7ist nicht Online.");
    }

    @Test
    void commandsForPlayersOnlyRefuseTheConsole() {
        TestServer server = new TestServer();
        for (String line : new String[] {"/ScenarioGUI", "/invsee Bob", "/fly", "/ip Bob", "/gm 1", "/Spec add Bob",
                "/setworldspawn", "/setgamespawn", "/GameEnd", "/border 10", "/LobbyCountdown", "/v", "/freeze Bob"}) {
            assertHas(server.run("cmd console " + line), "[Console] §cNur Spieler §7");
        }
    }

    @Test
    void spawnsAreRefusedOutsideTheWorldNamedWorld() {
        TestServer server = new TestServer();
        server.run("join Alice op", "move Alice 1 2 3 world_nether");
        // Both spawn commands are refused in world_nether, so Bob still joins at the unchanged
        // spawn 11, 116, -37.
        assertHas(server.run("cmd Alice /setworldspawn", "cmd Alice /setgamespawn", "join Bob", "show Bob"),
                "heisst nicht §eworld§8!", "Bob at world 11.0 116.0 -37.0");
    }
}
