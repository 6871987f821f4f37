/*
 * Lets an operator player mark or unmark an online player as a spectator by adding or removing
 * their UUID in the shared GameManager.Spec map, which startGame later reads to hand out the
 * spectator item. The first argument chooses add or remove in any case, and the second names the
 * target. Fewer arguments print the usage text, and more than two do nothing.
 */
package me.dev.onedayvaro.commands;

import me.dev.onedayvaro.game.GameManager;
import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpecCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.isOp()) {
				if(args.length == 0) {
					p.sendMessage(Utils.prefix + "§7Benutze§8: §e/Spec §7<§eadd§7/§eremove§7> §7(<§eSpieler§7>)");
				}else if(args.length == 1) {
					p.sendMessage(Utils.prefix + "§7Benutze§8: §e/Spec §7<§eadd§7/§eremove§7> §7(<§eSpieler§7>)");
				}else if(args.length == 2) {
					String wahl = args[0];
					// Bukkit.getPlayer finds only online players, so an offline name falls through
					// to the not-online message.
					Player t = Bukkit.getPlayer(args[1]);
					if(t != null) {
						if(wahl.equalsIgnoreCase("add")) {
							// Checking first keeps a repeated add from being reported as a new
							// one.
							if(GameManager.Spec.containsKey(t.getUniqueId()) == false) {
								// Only the key matters; the value stored is an empty string and is
								// not read in this command.
								GameManager.Spec.put(t.getUniqueId(), "");
								p.sendMessage(Utils.prefix + "§7Der Spieler " + Utils.Maincolor + t.getName() + " §7ist nun ein " + Utils.Maincolor + "Spectator");
							}else {
								p.sendMessage(Utils.prefix + "§7Der Spieler " + Utils.Maincolor + t.getName() + " §7ist bereits " + Utils.Maincolor + "Spectator");
							}
						}else if(wahl.equalsIgnoreCase("remove")) {
							if(GameManager.Spec.containsKey(t.getUniqueId()) == true) {
								GameManager.Spec.remove(t.getUniqueId());
								p.sendMessage(Utils.prefix + "§7Der Spieler " + Utils.Maincolor + t.getName() + " §7ist nun §ckein " + Utils.Maincolor + "Spectator §7mehr"); 
							}else {
								p.sendMessage(Utils.prefix + "§7Der Spieler " + Utils.Maincolor + t.getName() + " §7ist §ckein " + Utils.Maincolor + "Spectator");
							}
						}else {
							p.sendMessage(Utils.prefix + "§7<§eremove§7/§eadd> §8!");
						}
					}else {
						p.sendMessage(Utils.prefix + "§7Dieser Spieler ist §cnicht §7online§8!");
					}
				}
			}else {
				p.sendMessage(Utils.prefix + "Dazu hast du §ckeine §7Berechtigungen");
			}
		}else {
			Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
		}
		return false;
	}
}
