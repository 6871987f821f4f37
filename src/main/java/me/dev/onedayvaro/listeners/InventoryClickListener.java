/*
 * Handles clicks in four menus, told apart by the view title, and acts on the clicked item's
 * display name. Admin tool clicks start or cancel the lobby and start countdowns in
 * CountdownManager, scenario clicks switch ScenarienManager flags, the team menu moves the player
 * between teams in GameManager, and the mode menu sets GameManager.isStacked. Actions are chosen
 * by exact string match, so the names compared here must equal those the menus are built with.
 */
package me.dev.onedayvaro.listeners;

import me.dev.onedayvaro.game.CountdownManager;
import me.dev.onedayvaro.game.GameManager;
import me.dev.onedayvaro.game.OneDayVaroTeam;
import me.dev.onedayvaro.utils.GuiManager;
import me.dev.onedayvaro.utils.ScenarienManager;
import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if(e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			// Clicks on empty slots or on items without a display name leave the event untouched,
			// so they are not cancelled in any of the menus.
			if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && e.getCurrentItem().getItemMeta().getDisplayName() != null) {
				if(e.getView().getTitle().equals("§4§lAdminTool")) {
					
					if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "LobbyCountdown §astarten")) {
						p.sendMessage(Utils.prefix + "§7Du hast den "+ Utils.Maincolor + "LobbyCountdown §7erfolgreich §agestartet§7.");
						CountdownManager.startLobbyCountdown(p);
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
					} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "LobbyCountdown §cabbrechen")){
						
						p.sendMessage(Utils.prefix + "§7Du hast den "+ Utils.Maincolor + "LobbyCountdown §7erfolgreich §cabgebrochen§7.");
						// Cancelling the scheduled task and setting both its id and the shared
						// time to -1 marks that no lobby countdown is running.
						Bukkit.getScheduler().cancelTask(CountdownManager.lobbyTask);
						CountdownManager.lobbyTask = - 1;	
						CountdownManager.time = -1;
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
					} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "StartCountdown §astarten")){
						
						p.sendMessage(Utils.prefix + "§7Du hast den "+ Utils.Maincolor + "StartCountdown §7erfolgreich §agestartet§7.");
						CountdownManager.startGame(p);
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
					} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "StartCountdown §cabbrechen")){
						
						p.sendMessage(Utils.prefix + "§7Du hast den "+ Utils.Maincolor + "StartCountdown §7erfolgreich §cabgebrochen§7.");							
						// Same reset as for the lobby countdown, applied to the start task.
						Bukkit.getScheduler().cancelTask(CountdownManager.startTask);
						CountdownManager.startTask = - 1;	
						CountdownManager.time = -1;
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
					}
					
					// Runs after any click in this menu, matched or not, so the admin tool is
					// opened again for the player.
					GuiManager.openAdminToolGUI(p);
					e.setCancelled(true);	
				} else if(e.getView().getTitle().equals("§7Team-Auswahl")) {
					
					// Only the first team whose display name matches is handled, then the loop
					// stops. A team takes at most two members: with one member the player joins,
					// with two they get the full message. Leaving the current team first keeps the
					// player in one team at a time.
					for (OneDayVaroTeam TeamObjekt : GameManager.teams.values()) {
						
						if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§7" + TeamObjekt.getName())) {
							if (!TeamObjekt.getMembers().contains(p)) 
								if (TeamObjekt.getMembers().size() < 2 ) {
									
										OneDayVaroTeam currentTeam = GameManager.getPlayerTeam(p);
							
											if(currentTeam != null) {
												currentTeam.removeMember(p);
											}										
										TeamObjekt.addMember(p);
										p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
										p.closeInventory();
							
							} else {
								p.sendMessage(Utils.prefix + "§cDieses Team ist bereits voll§7!");								
							} else {
								p.sendMessage(Utils.prefix + "§cDu bist bereits in diesem Team§7!");
						}
						break;
					}
				}
				// Every click in the team menu is cancelled, whether or not a team matched.
				e.setCancelled(true);
				return;
				
				   } else if (e.getView().getTitle().equals(Utils.Maincolor + "§lScenarien Manager")) {
					
					// Each item sets one scenario flag, and the menu is reopened afterwards
					// whatever was clicked.
					if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "CutClean §aaktivieren")) {
						p.sendMessage(Utils.prefix + "§7Du hast "+ Utils.Maincolor + "CutClean §7erfolgreich §aaktiviert§7!");
						ScenarienManager.CutClean = true;
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
					} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "CutClean §cdeaktivieren")){
						p.sendMessage(Utils.prefix + "§7Du hast "+ Utils.Maincolor + "CutClean §7erfolgreich §cdeaktiviert§7!");
						ScenarienManager.CutClean = false;
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
					} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "DoubleOres §aaktivieren")) {
						p.sendMessage(Utils.prefix + "§7Du hast "+ Utils.Maincolor + "DoubleOres §7erfolgreich §aaktiviert§7!");
						ScenarienManager.DoubleOres = true;
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
				} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "DoubleOres §cdeaktivieren")) {
						p.sendMessage(Utils.prefix + "§7Du hast "+ Utils.Maincolor + "DoubleOres §7erfolgreich §cdeaktiviert§7!");
						ScenarienManager.DoubleOres = false;
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 5);
					}
					
					GuiManager.openAdminScenarioGUI(p);
					e.setCancelled(true);	
					
				} else if(e.getView().getTitle().equals(Utils.Maincolor +  "§lWähle aus:")) {
					// Every click here is cancelled. The inventory closes only when one of the two
					// items matches.
					if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "Stacked §aauswählen")) {
						GameManager.isStacked = true;
						p.closeInventory();
					} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.Maincolor + "Default §aauswählen")) {
						GameManager.isStacked = false;
						p.closeInventory();
					}
					e.setCancelled(true);
				}
			}
		}
	}
}
