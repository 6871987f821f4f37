/*
 * Lets operator players open the admin scenario GUI with a chest sound; other players get a
 * permission message, and non-player senders trigger a console message.
 */
package me.dev.onedayvaro.commands;

import me.dev.onedayvaro.utils.GuiManager;
import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ScenarioGUICommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (!p.isOp()) {
				p.sendMessage(Utils.prefix + "Dazu hast du §ckeine §7Berechtigungen");
			}else {
				// Any argument at all is rejected with a usage hint.
				if (args.length == 0) {
					GuiManager.openAdminScenarioGUI(p);
					p.playSound(p.getLocation(), Sound.CHEST_OPEN, 5, 5);
				}else {
					p.sendMessage(Utils.prefix + "Benutze §e/ScenarioGUI§7!");
				}
			}	
		}else {
			Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
		}
		// False on every path, so Bukkit also shows the registered usage text.
		return false;
	}
}
