/*
 * Covers what players meet outside the commands: join and quit, the starting items and tab list,
 * team choice, the sidebar, the AdminTool's countdown buttons, chat formats, protection before the
 * start, and death. Each test builds a fresh server and reads the printed output of each step.
 */
package me.dev.onedayvaro;

import static me.dev.onedayvaro.TestServer.assertHas;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class GameTest {

    @Test
    void joinSetsUpThePlayerAndQuitFreesTheTeamSlot() {
        TestServer server = new TestServer();
        String join = server.run("join Alice op", "join Bob", "wait 2", "show Alice", "show Bob");
        // The op is announced as Owner with a red list tag, and Bob is announced as Spieler with a
        // grey one. Both land at the join spawn with full health and food.
        assertHas(join, "[Alice] §8[§6§lODV§8] §7Der Owner §4§lAlice§7 hat das Spiel betreten.",
                "[Alice] §8[§6§lODV§8] §7Der Spieler §6§lBob§7 hat das Spiel betreten.", "[Alice] (effect EXPLOSION_HUGE)",
                "Alice (op) at world 11.0 116.0 -37.0", "Bob at world 11.0 116.0 -37.0", "health 20.0, food 20",
                "whitelisted true", "list name §4O §8» §4Alice", "list name §7S §8» §7Bob",
                "slot 4: CHEST x1 \"§4§lAdminTool\"", "slot 8: BOOK x1 \"§6§lScenarien Manager\"",
                "tab header: \n§6§lODV \n", "tab footer: \n§7Discord§8: §6https://discord.gg/example", "§9Noch nicht ges");
        // Everything printed for Bob starts at "Bob at", so this check covers only his own state
        // and excludes Alice's admin items.
        assertFalse(join.substring(join.indexOf("Bob at")).contains("AdminTool"), "only ops get the admin items");

        // Bob joins team 1 through slot 9 of the team menu and then quits.
        assertHas(server.run("use Bob 0", "click Bob 9", "quit Bob"), "[Alice] §8[§6§lODV§8] §7Der Spieler §6§lBob§7 hat das Spiel verlassen.");
        // Quitting frees his place, so team 1 shows no members again.
        assertHas(server.run("use Alice 0", "show Alice"), "\"§7Team 1\" lore [§cKeine Mitglieder]");
        // The expected count of scheduled tasks after these two further joins is one.
        assertHas(server.run("join Bob", "join Carl", "tasks"), "tasks scheduled: 1");
    }

    @Test
    void aPlayerJoiningAfterTheStartWithoutWhitelistIsKicked() {
        TestServer server = new TestServer();
        server.startGame();
        // Bob was not online when the game started, so he was never whitelisted and is kicked as
        // too late.
        assertHas(server.run("join Bob"), "[Bob] kicked: §8[§6§lODV§8] §7\n\n §cDu bist zu Spät §4Deshalb wurdest du gekickt.");
    }

    @Test
    void theSidebarShowsTeamAndCountdownInTheLobbyAndKillsInTheGame() {
        TestServer server = new TestServer();
        // Slot 10 is team 2. Two seconds into the 240-second lobby, the sidebar shows 239.
        assertHas(server.run("join Alice op", "use Alice 0", "click Alice 10", "cmd Alice /LobbyCountdown", "wait 2", "show Alice"),
                "§b➣ §8| §fDein T§5§feam", "§bTeam 2§4", "§9➣ §8| §fCountd§2§fown", "§9239 Sekunden§1");
        // 270 seconds later the game is running, and the sidebar keeps the team but replaces the
        // countdown with a kill count of 0.
        assertHas(server.run("wait 270", "show Alice"), "§bTeam 2§4", "§a➣ §8| §fKills§2", "§a0§1");
        // Rejoining during the game shows the kills sidebar again.
        assertHas(server.run("quit Alice", "join Alice op", "wait 2", "show Alice"), "§a➣ §8| §fKills§2");
    }

    @Test
    void aTeamTakesTwoPlayersAndSetsTheirNames() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob", "join Carl");
        server.run("use Alice 0", "click Alice 9", "use Bob 0", "click Bob 9");
        // A team holds two players, so Carl's click on the full team 1 is refused.
        assertHas(server.run("use Carl 0", "click Carl 9"), "[Carl] §8[§6§lODV§8] §7§cDieses Team ist bereits voll§7!");
        // Clicking your own team again is refused as well.
        assertHas(server.run("use Alice 0", "click Alice 9"), "[Alice] §8[§6§lODV§8] §7§cDu bist bereits in diesem Team§7!");
        // Alice switching to team 2 closes the menu and leaves Bob alone in team 1. Her display
        // name and list name take the T 2 tag.
        assertHas(server.run("click Alice 10", "use Carl 0", "show Carl", "show Alice"), "[Alice] (closes §7Team-Auswahl)",
                "\"§7Team 1\" lore [§8» §6Bob]", "\"§7Team 2\" lore [§8» §6Alice]", "display name §6T 2 §7| §6Alice",
                "list name §6T 2 §7| §6Alice");
    }

    @Test
    void theAdminToolStartsAndCancelsBothCountdowns() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob", "use Alice 4");
        // Slot 29 toggles the lobby countdown and slot 33 the start countdown. While a countdown
        // runs, its ink sack changes to data 8 and its label offers cancelling.
        assertHas(server.run("click Alice 29", "show Alice"), "LobbyCountdown §7erfolgreich §agestartet",
                "slot 29: INK_SACK x1 data 8 \"§6LobbyCountdown §cabbrechen\"");
        // Cancelling restores the start label and the sidebar's not-started line.
        assertHas(server.run("click Alice 29", "wait 2", "show Alice"), "LobbyCountdown §7erfolgreich §cabgebrochen",
                "\"§6LobbyCountdown §astarten\"", "§9Noch nicht ges");
        assertHas(server.run("click Alice 33", "show Alice"), "StartCountdown §7erfolgreich §agestartet",
                "slot 33: INK_SACK x1 data 8 \"§6StartCountdown §cabbrechen\"");
        assertHas(server.run("click Alice 33", "wait 2", "show Alice"), "StartCountdown §7erfolgreich §cabgebrochen",
                "\"§6StartCountdown §astarten\"", "§9Noch nicht ges");
        String later = server.run("wait 300", "show Alice");
        // After both are cancelled, 300 seconds pass without any lobby, start or kill text, so
        // neither countdown keeps running.
        assertFalse(later.contains("Lobbyphase") || later.contains("startet in") || later.contains("Kills"), later);
    }

    @Test
    void chatReachesOpsOnlyWithTcAndEveryoneWithBcAndCarriesThePrefix() {
        TestServer server = new TestServer();
        server.run("join Alice op", "join Bob");
        // @tc reaches only ops, so Bob, who is not an op, sees nothing. @bc reaches Bob too.
        String teamChat = server.run("chat Alice @tc geheim");
        assertHas(teamChat, "[Alice] §7[§4§lTEAMCHAT§7]§cAlice §8» §c geheim");
        assertFalse(teamChat.contains("[Bob]"));
        assertHas(server.run("chat Alice @bc achtung"), "[Bob] §7[§cBROADCAST§7]§c achtung");
        // Normal chat carries the prefix, the sender's rank tag and a name colour, and a message
        // containing % arrives unchanged.
        assertHas(server.run("chat Bob hallo"), "[Alice] §8[§6§lODV§8] §7§7S §8» §7Bob §8» §fhallo");
        assertHas(server.run("chat Alice hi"), "[Bob] §8[§6§lODV§8] §7§4O §8» §4Alice §8» §chi");
        assertHas(server.run("chat Bob 100% sicher"), "[Alice] §8[§6§lODV§8] §7§7S §8» §7Bob §8» §f100% sicher");
    }

    @Test
    void noDamageNorHungerBeforeTheStart() {
        TestServer server = new TestServer();
        server.run("join Bob");
        // Before the start, damage and hunger change nothing. After it, 5 damage leaves 15 health
        // and hunger takes food to 19.
        assertHas(server.run("damage Bob 5", "hunger Bob"), "[Bob] (health 20.0)", "[Bob] (food 20)");
        server.startGame();
        assertHas(server.run("damage Bob 5", "hunger Bob"), "[Bob] (health 15.0)", "[Bob] (food 19)");
    }

    @Test
    void deathIsAnnouncedAndCountedAndRespawnMakesOpsSpectatorsAndKicksPlayers() {
        TestServer server = new TestServer();
        server.run("join Bob", "join Carl");
        server.startGame();
        // A kill names the killer to everyone, and one second later Carl's sidebar counts 1 kill.
        assertHas(server.run("move Carl 30 65 40", "die Alice Carl", "wait 1", "show Carl"),
                "[Bob] §8[§6§lODV§8] §7§7Der Spieler §6Alice§7 wurde von §6Carl§7 getötet!", "§a1§1");
        // Alice is an op, so she respawns as a spectator at 30, 65, 40, where Carl stood.
        assertHas(server.run("respawn Alice", "show Alice"), "[Alice] §8[§6§lODV§8] §7§7Du bist nun §6Spectator§7!",
                "game mode SPECTATOR", "Alice (op) at world 30.0 65.0 40.0");
        assertHas(server.run("die Bob"), "[Carl] §8[§6§lODV§8] §7§7Der Spieler §6Bob§7 ist gestorben");
        // Bob is not an op, so on respawn he is kicked, his leaving is announced, and he is no
        // longer online.
        assertHas(server.run("respawn Bob", "show Bob"), "[Bob] kicked: §cDu bist gestorben §4Deshalb wurdest du gekickt.",
                "[Carl] §8[§6§lODV§8] §7Der Spieler §6§lBob§7 hat das Spiel verlassen.", "Bob is not online");
    }
}
