/*
 * Checks the menus opened by the handed-out items, /invsee, /freeze, and how the CutClean and
 * DoubleOres switches change ore drops. Breaking ore before the start only works in build mode, so
 * the scenario test turns build mode on first.
 */
package me.dev.onedayvaro;

import static me.dev.onedayvaro.TestServer.assertHas;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class MenusFreezeAndScenariosTest {

    @Test
    void invseeShowsTheTargetsInventory() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob");
        // The inventory opened is Bob's own, titled with his name, and it holds his team-chooser
        // bed in slot 0.
        assertHas(server.run("cmd Alice /invsee Bob", "show Alice"), "[Alice] (opens Bob)", "open inventory: Bob",
                "slot 0: BED x1 \"§7Team-Auswahl\"");
        assertHas(server.run("cmd Alice /invsee Carl"), "[Alice] §8[§6§lODV§8] §7§7Dieser Spieler ist §cnicht §7online§8!");
    }

    @Test
    void eachItemOpensItsMenu() {
        TestServer server = new TestServer();
        // Alice is made a spectator here so that she receives the blaze rod once the game starts.
        server.run("join Alice op", "join Bob", "cmd Alice /Spec add Alice");
        // The team menu lists team 1 on wool with data 5 and no members.
        assertHas(server.run("use Bob 0", "show Bob"), "open inventory: §7Team-Auswahl",
                "slot 9: WOOL x1 data 5 \"§7Team 1\" lore [§cKeine Mitglieder]");
        assertHas(server.run("use Alice 4", "show Alice"), "open inventory: §4§lAdminTool",
                "slot 29: INK_SACK x1 data 10 \"§6LobbyCountdown §astarten\"", "slot 33: INK_SACK x1 data 10 \"§6StartCountdown §astarten\"");
        assertHas(server.run("use Alice 8", "show Alice"), "open inventory: §6§lScenarien Manager",
                "slot 29: INK_SACK x1 data 10 \"§6CutClean §aaktivieren\"", "slot 33: INK_SACK x1 data 10 \"§6DoubleOres §aaktivieren\"");
        // Starting the game through the AdminTool's slot 33 gives spectator Alice the blaze rod in
        // slot 0.
        server.run("use Alice 4", "click Alice 33", "wait 31");
        assertHas(server.run("use Alice 0", "show Alice"), "slot 0: BLAZE_ROD x1 \"§6§lLebende Spieler\"",
                "open inventory: §6§lLebende Spieler");
        // Bob is not a spectator, so his slot 0 opens no menu.
        assertFalse(server.run("use Bob 0").contains("opens"), "only a spectator gets the blaze rod");
    }

    @Test
    void aFrozenPlayerCannotMoveUntilFreedAgain() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob");
        // Bob's move is cancelled, so he stays at the join spawn.
        assertHas(server.run("cmd Alice /freeze Bob", "move Bob 5 70 5", "show Bob"), "erfolgreich gefreezed",
                "[Bob] (move cancelled)", "Bob at world 11.0 116.0 -37.0");
        // Freezing Bob a second time frees him, and the same move then goes through.
        assertHas(server.run("cmd Alice /freeze Bob", "move Bob 5 70 5", "show Bob"), "erfolgreich entfreezed",
                "Bob at world 5.0 70.0 5.0");
    }

    @Test
    void theScenarioSwitchesChangeWhatOreDrops() {
        TestServer server = new TestServer();
        server.run("join Alice op", "cmd Alice /buildmode", "use Alice 8");
        // With neither scenario on, iron ore drops as itself.
        assertHas(server.run("break Alice IRON_ORE"), "[world] dropped IRON_ORE x1");
        // With CutClean on, the ore drops an ingot, and the block is set to air by the scenario
        // listener.
        assertHas(server.run("click Alice 29", "break Alice IRON_ORE"), "CutClean §7erfolgreich §aaktiviert",
                "[world] dropped IRON_INGOT x1", "(block now AIR)");
        assertHas(server.run("click Alice 33", "break Alice GOLD_ORE"), "DoubleOres §7erfolgreich §aaktiviert",
                "[world] dropped GOLD_INGOT x2");
        // With only DoubleOres on, iron ore drops itself twice.
        assertHas(server.run("click Alice 29", "break Alice IRON_ORE"), "CutClean §7erfolgreich §cdeaktiviert",
                "[world] dropped IRON_ORE x2");
        assertHas(server.run("click Alice 33", "break Alice GOLD_ORE"), "[world] dropped GOLD_ORE x1");
        // Without build mode before the start the break is cancelled, and no scenario drops anything.
        String cancelled = server.run("click Alice 29", "cmd Alice /buildmode", "break Alice IRON_ORE");
        // CutClean was switched back on just before, yet the cancelled break still drops nothing.
        assertHas(cancelled, "(block now IRON_ORE)");
        assertFalse(cancelled.contains("dropped"));
    }
}
