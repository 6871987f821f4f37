/*
 * Runs the three timed phases of a round on the Bukkit scheduler, each as a repeating one-second
 * task driven by the shared static time counter. startLobbyCountdown counts down four minutes,
 * moves everyone to the configured game spawn, turns on the whitelist, chooses the teams-of-two
 * mode and then calls startGame. startGame counts down thirty seconds, equips players, marks the
 * game as started and turns time into a game clock that counts up. startEndGame stops that clock
 * and reuses time and startTask for the finale countdown.
 */
package me.dev.onedayvaro.game;

import me.dev.onedayvaro.main.Main;
import me.dev.onedayvaro.utils.FileUtils;
import me.dev.onedayvaro.utils.ItemBuilder;
import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class CountdownManager {
	
	/**
	 * Scheduler ids from scheduleSyncRepeatingTask, kept so a running task can cancel itself when
	 * time reaches zero.
	 */
	public static int lobbyTask = -1;
	public static int startTask = -1;
	public static int time = -1;
	/**
	 * Counts the game's seconds in time from the start until the finale begins.
	 */
	public static int gameTask = -1;
	public static void startLobbyCountdown(Player p) {
		// Starts one above 240 because the first run has no delay and decrements first, so the
		// first message reads 240 seconds; a period of 20 ticks makes each run one second.
		time = 60*4+1;
		lobbyTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				time--;
				// Announces every 20 seconds from 240 down to 20, then at 10 and at 5 through 2; 1
				// gets a singular message and 0 ends the phase.
				if(time == 60*4 || time == 60*3+40 || time == 60*3+20 || time == 60*3 || time == 60*2+40 || time == 60*2+20 || time == 60*2 || time == 60+40 || time == 60+20 || time == 60 || time == 40 || time == 20 || time == 10 || time == 5 || time == 4 || time == 3 || time == 2) {
					Bukkit.broadcastMessage("§7Die §cLobbyphase §7endet in §c" + time +" §7Sekunden§c!");
				}
				else if(time == 1) {
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage("§7Die §cLobbyphase §7endet in " + Utils.Maincolor + "einer §7Sekunde§c!");
					}
				}
				else if(time == 0) {
					Bukkit.getScheduler().cancelTask(lobbyTask);
					lobbyTask = -1;
					for(Player all : Bukkit.getOnlinePlayers()) {
						// The game spawn is read as whole numbers, and the world is the one the
						// starting player is in at this moment, not one from the config.
						int x = FileUtils.cfg.getInt("ODV.GameSpawn.X");
						int y = FileUtils.cfg.getInt("ODV.GameSpawn.Y");
						int z = FileUtils.cfg.getInt("ODV.GameSpawn.Z");
						float yaw = FileUtils.cfg.getInt("ODV.GameSpawn.Yaw");
						float pitch = FileUtils.cfg.getInt("ODV.GameSpawn.Pitch");
						final World world = p.getWorld();
						final Location loc = new Location(world, x, y, z, yaw, pitch);
						all.teleport(loc);
						all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 6, 6);
						Bukkit.getServer().setWhitelist(true);
						if(all.isOp() == false) {
							all.getInventory().clear();
						}	
					}
					
					// The mode turns on once the number of online players is at least
					// ODV.beginTo2Amount; with 10 configured, 10 or 12 online set isTo2, and 9
					// clears it.
					if(Bukkit.getOnlinePlayers().size() == FileUtils.cfg.getInt("ODV.beginTo2Amount") || Bukkit.getOnlinePlayers().size() >= FileUtils.cfg.getInt("ODV.beginTo2Amount")) {
						GameManager.isTo2 = true;
					}else {
						GameManager.isTo2 = false;
					}
					startGame(p);
				}
			}	
		}, 0, 20);
	}
	public static void startGame(Player p) {
		// Starts at 31 for the same reason as the lobby, so the first message comes at 30 seconds.
		time = 30+1;
		startTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				time--;
				if(time == 30 || time == 20 || time == 10 || time == 5 || time == 4 || time == 3 || time == 2) {
					Bukkit.broadcastMessage(Utils.prefix + "startet in "+ Utils.Maincolor +time + " §7Sekunden");
				}
				else if(time == 1) {
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage(Utils.prefix + "startet in " + Utils.Maincolor + "einer §7Sekunde");
					}
				}
				else if(time == 0) {
					Bukkit.getScheduler().cancelTask(startTask);
					startTask = -1;
					for(Player all : Bukkit.getOnlinePlayers()) {
						Location spawn = all.getWorld().getSpawnLocation();
						all.teleport(spawn);
						all.setGameMode(GameMode.SURVIVAL);
						all.setCanPickupItems(true);
						// A stacked game fills hotbar slots 0 to 8 with a full kit; otherwise only
						// four cooked beef go in slot 0.
						if(GameManager.isStacked == true) {
							all.getInventory().setItem(0, new ItemBuilder(Material.DIAMOND_PICKAXE).setDisplayName(Utils.Maincolor + "§lSpitzhacke").build());
							all.getInventory().setItem(1, new ItemBuilder(Material.APPLE, 8).setDisplayName(Utils.Maincolor + "§lÄpfel").build());
							all.getInventory().setItem(2, new ItemBuilder(Material.COBBLESTONE, 64).setDisplayName(Utils.Maincolor + "§lBlöcke").build());
							all.getInventory().setItem(3, new ItemBuilder(Material.WOOD, 32, 0).setDisplayName(Utils.Maincolor + "§lHolz").build());
							all.getInventory().setItem(4, new ItemBuilder(Material.COOKED_BEEF, 64).setDisplayName(Utils.Maincolor + "§lEssen").build());
							all.getInventory().setItem(5, new ItemBuilder(Material.LAPIS_BLOCK, 4).setDisplayName(Utils.Maincolor + "§lLapis").build());
							all.getInventory().setItem(6, new ItemBuilder(Material.OBSIDIAN, 4).setDisplayName(Utils.Maincolor + "§lObsidian").build());
							all.getInventory().setItem(7, new ItemBuilder(Material.BOOK, 6).setDisplayName(Utils.Maincolor + "§lBuch").build());
							all.getInventory().setItem(8, new ItemBuilder(Material.WATER_BUCKET).setDisplayName(Utils.Maincolor + "§lWasser").build());
						}else {
							all.getInventory().setItem(0, new ItemBuilder(Material.COOKED_BEEF, 4).setDisplayName(Utils.Maincolor + "§lEssen").build());
						}
						// Runs after the kit, so the blaze rod overwrites a spectator's slot 0
						// whichever kit they got.
						if(GameManager.Spec.containsKey(all.getUniqueId())) {
							all.getInventory().setItem(0, new ItemBuilder(Material.BLAZE_ROD).setDisplayName(Utils.Maincolor + "§lLebende Spieler").build());
						}
					}
					GameManager.isStarted = true;
					// From here time counts up from 0, with a 20-tick delay so the first increment
					// comes one second after the start; after 90 seconds time holds 90.
					gameTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), () -> time++, 20, 20);
				}
			}
		}, 0, 20);
	}
	/**
	 * Shares time and startTask with startGame, so it must not run while that countdown is still
	 * active. It stops the game clock, which counts in the same time.
	 */
	public static void startEndGame(Player p) {
		Bukkit.getScheduler().cancelTask(gameTask);
		time = 30+1;
		startTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			@Override
			public void run() {
				time--;
				if(time == 30 || time == 20 || time == 10 || time == 5 || time == 4 || time == 3 || time == 2) {
					Bukkit.broadcastMessage("§7Das §6Finale §7startet in "+ Utils.Maincolor +time + " §7Sekunden");
				}
				else if(time == 1) {
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage("§7Das §6Finale §7startet in " + Utils.Maincolor + "einer §7Sekunde");
					}
				}else if(time == 0) {
					Bukkit.getScheduler().cancelTask(startTask);
					startTask = -1;
					for(Player all : Bukkit.getOnlinePlayers()) {
						Location spawn = all.getWorld().getSpawnLocation();
						all.teleport(spawn);
						all.sendMessage(Utils.prefixForFinale);
						all.sendMessage(Utils.Maincolor+"~");
						all.sendMessage(Utils.rulesForFinale);
						all.sendMessage(Utils.Maincolor+"~");
						all.sendMessage(Utils.prefixForFinale);
					}
				}
			}
		}, 0, 20);
	}
}
