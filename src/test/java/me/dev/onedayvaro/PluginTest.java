/*
 * Checks plugin startup: the default config file, that every command name reaches its executor,
 * the sixteen teams, and that an edit to the config survives a restart.
 */
package me.dev.onedayvaro;

import static me.dev.onedayvaro.TestServer.assertHas;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class PluginTest {

    /**
     * Aliases are listed separately, so every name is checked to reach an executor that refuses
     * non-ops.
     */
    static final String[] COMMANDS = {"GameEnd", "ScenarioGUI", "invsee", "buildmode", "LobbyCountdown", "gamemode", "gm",
            "gamem", "setworldspawn", "setgamespawn", "fly", "ip", "Spec", "border", "freeze", "v", "vanish"};

    @Test
    void enableWritesTheConfigRegistersEverythingAndKeepsAnEditOverARestart() throws Exception {
        TestServer server = new TestServer();
        assertHas(server.run(), "[Console] §8[§6§lODV§8] §7§7Das Plugin wurde erfolgreich §aaktiviert§7.");
        Path config = Paths.get("plugins/OneDayVaro/config.yml");
        String yaml = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        assertHas(yaml, "X: 11.5", "beginTo2Amount: 16", "Rules:", "Help:", "tabListFooter:", "tabListHeader:",
                "Broadcast:", "Death:", "Teamchat:", "Finale:", "Prefix: '&8[&6&lODV&8] &7'", "Maincolor: '&6'");

        // Every command name reaches its executor, which refuses a player who is not an op.
        server.run("join Bob");
        for (String command : COMMANDS) {
            assertHas(server.run("cmd Bob /" + command), "[Bob] §8[§6§lODV§8] §7", "keine §7Berechtigungen");
        }
        // /odv is open to all players, so without arguments it gives the usage line instead of a
        // refusal.
        assertHas(server.run("cmd Bob /odv"), "[Bob] §8[§6§lODV§8] §7§7Benutze");
        String teams = server.run("use Bob 0", "show Bob");
        // The team menu holds 16 wool items, one per team, the same number as beginTo2Amount in
        // the default config.
        assertEquals(16, TestServer.count(teams, "WOOL"));
        assertHas(teams, "\"§7Team 1\"", "\"§7Team 16\"");

        Files.write(config, yaml.replace("&6&lODV", "&c&lVARO").getBytes(StandardCharsets.UTF_8));
        // The restart prints the old prefix while disabling and the edited one while enabling, and
        // the file keeps the edit.
        assertHas(server.restart(), "[Console] §8[§6§lODV§8] §7§7Das Plugin wurde nicht §aaktiviert§7.",
                "[Console] §8[§c§lVARO§8] §7§7Das Plugin wurde erfolgreich §aaktiviert§7.");
        assertTrue(new String(Files.readAllBytes(config), StandardCharsets.UTF_8).contains("'&8[&c&lVARO&8] &7'"));
    }
}
