/*
 * Ends a player's round on death: operators respawn as spectators at their killer, everyone else
 * is kicked. Death messages name the killer when there is one, and kills counts such deaths across
 * all players.
 */
package me.dev.onedayvaro.listeners;

import me.dev.onedayvaro.utils.Utils;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerDeathListener implements Listener {
	
	/**
	 * Shared by every player and only ever incremented, so it is a server-wide total, not a
	 * per-player count.
	 */
	public static int kills = 0;
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		Player k = p.getKiller();
		if(p.isOp()) {
			p.setGameMode(GameMode.SPECTATOR);
			if (k != null) {
				p.teleport(k);
			}
			p.sendMessage(Utils.prefix + "§7Du bist nun " + Utils.Maincolor + "Spectator§7!");			
		} else {
			p.kickPlayer(Utils.playerDeatKickMessage + "\n\n§6Plugin by Jonas https://videos.example/channel/dev");
		}
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = p.getKiller();
		if (k != null) {
			e.setDeathMessage(Utils.prefix + "§7Der Spieler " + Utils.Maincolor + p.getName() + "§7 wurde von " + Utils.Maincolor + k.getName() + "§7 getötet!");
			kills++;
		} else {
			e.setDeathMessage(Utils.prefix + "§7Der Spieler " + Utils.Maincolor + p.getName() + "§7 ist gestorben ");
		}
	}

	public static int getKills() {
		return kills;
	}

}
