/*
 * Lets an operator player, with no arguments, save their current world name and position as the
 * spawn under ODV.Spawn in FileUtils.cfg and write it to disk. It accepts only a world named
 * "world" in any case, and every other path just sends a message.
 */
package me.dev.onedayvaro.commands;

import me.dev.onedayvaro.utils.FileUtils;
import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawnCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.isOp()) {
				// Any argument at all is rejected with the usage text instead of being ignored.
				if(args.length == 0) {
					//Worldspawn
					if(p.getWorld().getName().equalsIgnoreCase("world")) {
						//Worldspawn Settings
						FileUtils.cfg.set("ODV.Spawn.World.Settings", p.getWorld());						
						//Worldspawn Coordinates
						FileUtils.cfg.set("ODV.Spawn.World", p.getWorld().getName());
						// X, Y and Z are stored as doubles, and yaw and pitch as floats, straight
						// from the player's location.
						FileUtils.cfg.set("ODV.Spawn.X",p.getLocation().getX());
						FileUtils.cfg.set("ODV.Spawn.Y",p.getLocation().getY());
						FileUtils.cfg.set("ODV.Spawn.Z",p.getLocation().getZ());
						FileUtils.cfg.set("ODV.Spawn.Yaw",p.getLocation().getYaw());
						FileUtils.cfg.set("ODV.Spawn.Pitch",p.getLocation().getPitch());
						// Saved, so the next join and a restart use the new spawn.
						FileUtils.saveFile();
						p.sendMessage(Utils.prefix + "§7Du hast den §eWorldspawn§7 erfolgreich gesetzt§8!");
						
					}else {
						p.sendMessage(Utils.prefix + "§7Die Welt, in der du den Command ausgeführt hast, heisst nicht §eworld§8!");
					}
				}else {
					p.sendMessage(Utils.prefix + "Benutze §e/SetSpawn§7!");
				}
			}else {
				p.sendMessage(Utils.prefix + "Dazu hast du §ckeine §7Berechtigungen");
			}
		}else {
			Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
		}
		// Returns false on every path, including success.
		return false;
	}
}
