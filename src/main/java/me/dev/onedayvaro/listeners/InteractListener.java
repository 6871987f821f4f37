package me.dev.onedayvaro.listeners;

import me.dev.onedayvaro.commands.FreezeCommand;
import me.dev.onedayvaro.utils.GuiManager;
import me.dev.onedayvaro.utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Opens the menus behind the items handed out at the join and the start, and holds frozen
 * players in place.
 */
public class InteractListener implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		// Matched by display name, like the menu clicks in InventoryClickListener.
		if(e.getItem() != null && e.getItem().getItemMeta() != null && e.getItem().getItemMeta().getDisplayName() != null) {
			String name = e.getItem().getItemMeta().getDisplayName();
			if(name.equals("§7Team-Auswahl")) {
				GuiManager.openTeamSelectorGUI(p);
			} else if(name.equals("§4§lAdminTool")) {
				GuiManager.openAdminToolGUI(p);
			} else if(name.equals(Utils.Maincolor + "§lScenarien Manager")) {
				GuiManager.openAdminScenarioGUI(p);
			} else if(name.equals(Utils.Maincolor + "§lLebende Spieler")) {
				GuiManager.openAdminAlivePlayerGUI(p);
			}
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// Frozen by /freeze until the same command names the player again.
		if(FreezeCommand.freeze.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
