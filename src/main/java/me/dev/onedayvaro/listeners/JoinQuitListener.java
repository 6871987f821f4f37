/*
 * Prepares each joining player and cleans up after each one who leaves. On join it sends the tab
 * list, teleports to the configured spawn, heals, applies the whitelist rule tied to
 * GameManager.isStarted, resets the inventory and hands out menu items; operators get two extra
 * items and an "O" list name. On quit the player leaves their team and their stored scoreboard is
 * dropped.
 */
package me.dev.onedayvaro.listeners;

import me.dev.onedayvaro.game.GameManager;
import me.dev.onedayvaro.game.OneDayVaroTeam;
import me.dev.onedayvaro.main.Main;
import me.dev.onedayvaro.utils.FileUtils;
import me.dev.onedayvaro.utils.ItemBuilder;
import me.dev.onedayvaro.utils.ScoreboardManager;
import me.dev.onedayvaro.utils.TablistManager;
import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener {

	/**
	 * The sidebar refresh task; -1 until the first join schedules it.
	 */
	private static int scoreboardTask = -1;

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
					
		
		// The first join schedules the one repeating task that refreshes every online player's
		// scoreboard, every tick, starting after 20 ticks.
		if(scoreboardTask == -1) {
			scoreboardTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), () -> {
				Bukkit.getOnlinePlayers().forEach(all -> {
					ScoreboardManager.setScoreboard(all);
				});
			},20, 0);
		}
		
		TablistManager.sendTab(p, Utils.tabListHeader, Utils.tabListFooter);		
		
		// Every spawn value, yaw and pitch included, is read as an int, so fractional values lose
		// their fraction; a missing key yields 0.
		int x = FileUtils.cfg.getInt("ODV.Spawn.X");
		int y = FileUtils.cfg.getInt("ODV.Spawn.Y");
		int z = FileUtils.cfg.getInt("ODV.Spawn.Z");
		float yaw = FileUtils.cfg.getInt("ODV.Spawn.Yaw");
		float pitch = FileUtils.cfg.getInt("ODV.Spawn.Pitch");
		// The spawn is built in whatever world the player is in now, not in a configured one.
		World world = p.getWorld();
		Location loc = new Location(world, x, y, z, yaw, pitch);
		p.teleport(loc);
		p.setFoodLevel(20);
		p.setHealth(20);
		// Joining before the start whitelists the player. After the start, only players already
		// whitelisted stay; the rest are kicked, with no join message.
		if(!GameManager.isStarted) {
			p.setWhitelisted(true);
			// Picking up items stays off until the game has started.
			p.setCanPickupItems(false);
		} else {
			p.setCanPickupItems(true);
			if(!p.isWhitelisted()) {
				p.kickPlayer(Utils.prefix + "\n\n §cDu bist zu Spät §4Deshalb wurdest du gekickt. "
						+ "\n\n §eMelde dich beim Plugin programmiere, falls ein Fehler unterlief! "
						+ "\n\n§6Plugin by Jonas https://videos.example/channel/dev");
				e.setJoinMessage(null);
				return;
			}
		}
		// Reached only by players who were not kicked: level, armour and inventory are cleared
		// before the bed goes into slot 0, whose name matches the team menu title the click
		// listener checks.
		p.setLevel(0);
		p.getInventory().setArmorContents(null);
		p.getInventory().clear();

		p.getInventory().setItem(0, new ItemBuilder(Material.BED).setDisplayName("§7Team-Auswahl").build());
		
		
		// Non-operators return here, so only operators receive the admin items; the explosion
		// effect plays at each online player's own location.
		if(!p.isOp()) {
			e.setJoinMessage(Utils.prefix + "Der Spieler " + Utils.Maincolor + "§l" +p.getName() + "§7 hat das Spiel betreten.");
			p.setPlayerListName("§7S §8» §7" + p.getName());
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.playEffect(all.getLocation(), Effect.EXPLOSION_HUGE, 5);
			}
			p.setPlayerListName("§7S §8» §7" + p.getName());
			return;
		}
		p.setPlayerListName("§4O §8» §4" + p.getName());
		e.setJoinMessage(Utils.prefix + "Der Owner §4§l" +p.getName() + "§7 hat das Spiel betreten.");	
		// These display names are the same strings the click listener compares view titles against
		// for its admin tool and scenario menus.
		p.getInventory().setItem(4, new ItemBuilder(Material.CHEST).setDisplayName("§4§lAdminTool").build());
		p.getInventory().setItem(8, new ItemBuilder(Material.BOOK).setDisplayName(Utils.Maincolor + "§lScenarien Manager").build());
		
		
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Removing the player from their team on quit frees the slot for the two-member limit in
		// the team menu.
		OneDayVaroTeam currentTeam = GameManager.getPlayerTeam(p);
		
			if(currentTeam != null) {
				currentTeam.removeMember(p);
		}
		// The next join is a new player object, so it gets a new board.
		ScoreboardManager.scoreboards.remove(p.getName());

		if(!p.isOp()) {
			e.setQuitMessage(Utils.prefix + "Der Spieler " + Utils.Maincolor + "§l" +p.getName() + "§7 hat das Spiel verlassen.");
		} else {
			e.setQuitMessage(Utils.prefix + "Der Owner §4§l" +p.getName() + "§7 hat das Spiel verlassen.");
		}

	}
}
