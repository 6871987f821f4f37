/*
 * Toggles vanish for an operator, either for themselves with no arguments or for another online
 * player named in one argument, by hiding or showing that player for everyone online. The static
 * vanish list records who is hidden and decides which way each call toggles.
 */
package me.dev.onedayvaro.commands;

import java.util.ArrayList;

import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor{
	
	/**
	 * Membership is the only toggle state: present means hidden, absent means shown.
	 */
	private static ArrayList<Player> vanish = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
			return false;
		}
		Player p =  (Player) sender;
		if(p.isOp()) {
			if(args.length == 0) {
				if(!vanish.contains(p)) {
					vanish.add(p);
					// Hiding is per viewer, so each online player is told separately.
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.hidePlayer(p);
					}
					p.sendMessage(Utils.prefix + "§7Du bist nun im " + Utils.Maincolor + "Vanish§7!");
					return false;
				}else {
					vanish.remove(p);
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.showPlayer(p);
					}
					p.sendMessage(Utils.prefix + "§7Du bist nun nicht mehr im " + Utils.Maincolor + "Vanish§7!");
					return false;
				}
			}else if(args.length == 1) {
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					if(!vanish.contains(t)) {
						vanish.add(t);
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(t);
						}
						// The target, not the operator who ran the command, receives the
						// confirmation.
						t.sendMessage(Utils.prefix + "§7Du bist nun im " + Utils.Maincolor + "Vanish§7!");
						return false;
					}else {
						vanish.remove(t);
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(t);
						}
						t.sendMessage(Utils.prefix + "§7Du bist nun nicht mehr im "+Utils.Maincolor+"Vanish§7!");
						return false;
				}
			}else {
				p.sendMessage(Utils.prefix + "§cDieser Spieler §7ist nicht Online.");
			}
		}
		}else {
			p.sendMessage(Utils.prefix + "Dazu hast du §ckeine §7Berechtigungen");
		}
	return false;
	}
	
}
