/*
 * Formats chat for operators and everyone else, and lets operators redirect a message: "@tc" sends
 * it only to online operators, "@bc" to every online player, and the normal chat line is
 * cancelled.
 */
package me.dev.onedayvaro.listeners;

import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String msg = e.getMessage();
		if (p.isOp()) {
			if (msg.startsWith("@tc")) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (all.isOp()) {
						e.setCancelled(true);
						// replaceAll swaps every occurrence of the tag for a colour code, not only
						// the leading one, and the format below is still set when the event was
						// cancelled.
						all.sendMessage(Utils.teamChatPrefix + "§c" + p.getName() + " §8» " + msg.replaceAll("@tc", "§c"));
					}
				}
			} else if (msg.startsWith("@bc")) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					e.setCancelled(true);
					all.sendMessage(Utils.broadcastPrefix + msg.replaceAll("@bc", "§c"));
				}
			}
			e.setFormat(Utils.prefix + p.getPlayerListName() + " §8» §c%2$s");
		} else {
			e.setFormat(Utils.prefix + p.getPlayerListName() + " §8» §f%2$s");
		}
	}
}
