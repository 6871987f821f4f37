/*
 * Builds the plugin's chest menus and opens them for a given player. Each method creates a fresh
 * inventory with no holder, covers every slot with black stained-glass panes as a background, then
 * overwrites a few slots with ItemBuilder items. Labels read the static state of CountdownManager,
 * ScenarienManager and GameManager at the moment of opening and do not change while the menu stays
 * open. The 45-slot menus share one layout: headings in slots 11 and 15 of the second row, and a
 * dye button two rows below each, in slots 29 and 33.
 */
package me.dev.onedayvaro.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.dev.onedayvaro.game.CountdownManager;
import me.dev.onedayvaro.game.GameManager;
import me.dev.onedayvaro.game.OneDayVaroTeam;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class GuiManager {

    public static void openAdminToolGUI(Player p) {
        // 45 slots make five rows of nine, and a null holder means the inventory belongs to no
        // block or entity.
        Inventory inv = Bukkit.createInventory(null, 45, "§4§lAdminTool");

        for (int i = 0; i < inv.getSize(); i++) {
            // Data value 15 gives black panes; the name '§8' is only a color code, so hovering
            // shows no visible text.
            inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE, 1, 15).setDisplayName("§8").build());
        }
        inv.setItem(11, new ItemBuilder(Material.RED_MUSHROOM).setDisplayName(Utils.Maincolor + "§lLobbyCountdown").build());

        // A value of -1 is read as no lobby countdown running, which shows lime dye (data 10)
        // offering to start it. Any other value shows gray dye (data 8) offering to cancel it.
        if(CountdownManager.lobbyTask == -1){
            inv.setItem(29, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName(Utils.Maincolor + "LobbyCountdown §astarten").build());
        } else {
            inv.setItem(29, new ItemBuilder(Material.INK_SACK, 1, 8).setDisplayName(Utils.Maincolor + "LobbyCountdown §cabbrechen").build());
        }
        inv.setItem(15, new ItemBuilder(Material.BROWN_MUSHROOM).setDisplayName(Utils.Maincolor + "§lStartCountdown").build());

        // The start countdown follows the same rule, with its button placed under the heading in
        // slot 15.
        if(CountdownManager.startTask == -1){
            inv.setItem(33, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName(Utils.Maincolor + "StartCountdown §astarten").build());
        } else {
            inv.setItem(33, new ItemBuilder(Material.INK_SACK, 1, 8).setDisplayName(Utils.Maincolor + "StartCountdown §cabbrechen").build());
        }


        p.openInventory(inv);
    }

    public static void openAdminScenarioGUI(Player p) {
        Inventory inv = Bukkit.createInventory(null, 45, Utils.Maincolor + "§lScenarien Manager");

        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE, 1, 15).setDisplayName("§8").build());
        }
        inv.setItem(11, new ItemBuilder(Material.RED_MUSHROOM).setDisplayName(Utils.Maincolor + "§lCutClean").build());

        // The button offers the opposite of the current flag: while CutClean is false it offers to
        // enable it, and while it is true it offers to disable it.
        if(!ScenarienManager.CutClean){
            inv.setItem(29, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName(Utils.Maincolor + "CutClean §aaktivieren").build());
        } else {
            inv.setItem(29, new ItemBuilder(Material.INK_SACK, 1, 8).setDisplayName(Utils.Maincolor + "CutClean §cdeaktivieren").build());
        }
        inv.setItem(15, new ItemBuilder(Material.BROWN_MUSHROOM).setDisplayName(Utils.Maincolor + "§lDoubleOres").build());

        // DoubleOres uses the same inverted label, in slot 33.
        if(!ScenarienManager.DoubleOres){
            inv.setItem(33, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName(Utils.Maincolor + "DoubleOres §aaktivieren").build());
        } else {
            inv.setItem(33, new ItemBuilder(Material.INK_SACK, 1, 8).setDisplayName(Utils.Maincolor + "DoubleOres §cdeaktivieren").build());
        }


        p.openInventory(inv);
    }

    public static void openAdminAlivePlayerGUI(Player p) {
        Inventory inv = Bukkit.createInventory(null, 45, Utils.Maincolor + "§lLebende Spieler");

        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE, 1, 15).setDisplayName("§8").build());
        }
        inv.setItem(11, new ItemBuilder(Material.RED_MUSHROOM).setDisplayName(Utils.Maincolor + "§lCutClean").build());

        if(!ScenarienManager.CutClean){
            inv.setItem(29, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName(Utils.Maincolor + "CutClean §aaktivieren").build());
        } else {
            inv.setItem(29, new ItemBuilder(Material.INK_SACK, 1, 8).setDisplayName(Utils.Maincolor + "CutClean §cdeaktivieren").build());
        }
        inv.setItem(15, new ItemBuilder(Material.BROWN_MUSHROOM).setDisplayName(Utils.Maincolor + "§lDoubleOres").build());

        if(!ScenarienManager.DoubleOres){
            inv.setItem(33, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName(Utils.Maincolor + "DoubleOres §aaktivieren").build());
        } else {
            inv.setItem(33, new ItemBuilder(Material.INK_SACK, 1, 8).setDisplayName(Utils.Maincolor + "DoubleOres §cdeaktivieren").build());
        }

        p.openInventory(inv);
    }

    public static void openTeamSelectorGUI(Player p) {
        // 36 slots make four rows. With the sixteen teams created at enable, the teams fill rows
        // two and three and the last row stays glass.
        Inventory inv = Bukkit.createInventory(null, 36, "§7Team-Auswahl");

        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE, 1, 15).setDisplayName("§8").build());
        }
        // Teams are laid out from the second row on, in groups of four with a gap slot between groups in a row
        int slot = 9;
        int index = 0;

        // Copied into a list so that sorting leaves GameManager.teams untouched and the order no
        // longer depends on the map's iteration order.
        List<OneDayVaroTeam> values = new ArrayList<>(GameManager.teams.values());

        // Sorts ascending by id; teams with equal ids keep their copied order because
        // Collections.sort is stable.
        Collections.sort(values, new Comparator<OneDayVaroTeam>() {
            @Override
            public int compare(OneDayVaroTeam team1, OneDayVaroTeam team2) {
                if (team1.getId() < team2.getId()) {
                    return -1;
                }
                if (team1.getId() > team2.getId()) {
                    return 1;
                }
                return 0;
            }
        });

        for(OneDayVaroTeam team : values){
            // The lore defaults to a single red line for an empty team; otherwise it has one line
            // per member, in the order getMembers iterates.
            String[] membersArray = {"§cKeine Mitglieder"};
            if(team.getMembers().size() >= 1){
                membersArray = new String[team.getMembers().size()];
                int i = 0;
                for(Player member : team.getMembers()){
                    membersArray[i] = "§8» §6" + member.getName();
                    i++;
                }
            }
            inv.setItem(slot, new ItemBuilder(Material.WOOL, 1, team.getWoolSubID()).setDisplayName("§7" + team.getName()).setLore(membersArray).build());
            index++;
            slot++;
            // Trace for sixteen teams: the first four land in slots 9 to 12. slot is then 13, and
            // 13 % 9 is not 0, so 13 is skipped. Teams 5 to 8 take 14 to 17 and slot reaches 18, a
            // row start, so nothing is skipped. Teams 9 to 12 take 18 to 21, slot 22 is skipped,
            // and teams 13 to 16 take 23 to 26. Continuing the pattern, the 36 slots hold at most
            // 24 teams.
            if(index % 4 == 0 && slot % 9 != 0){
                slot++;
            }
        }

        p.openInventory(inv);
    }

    /**
     * Offers two fixed choices, Stacked and Default. Both buttons always show the lime "select"
     * dye, because no state is read.
     */
    public static void openStackedOrDefaultGUI(Player p) {
        Inventory inv = Bukkit.createInventory(null, 45,  Utils.Maincolor + "§lWähle aus:");

        for (int i = 0; i < inv.getSize(); i++) {
            inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE, 1, 15).setDisplayName("§8").build());
        }

        inv.setItem(11, new ItemBuilder(Material.RED_MUSHROOM).setDisplayName(Utils.Maincolor + "§lStacked").build());
        inv.setItem(29, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName(Utils.Maincolor + "Stacked §aauswählen").build());
        inv.setItem(15, new ItemBuilder(Material.BROWN_MUSHROOM).setDisplayName(Utils.Maincolor + "§lDefault").build());
        inv.setItem(33, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName(Utils.Maincolor + "Default §aauswählen").build());

        p.openInventory(inv);
    }

}
