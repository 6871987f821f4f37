/*
 * Stores the operator's current position as the game spawn under ODV.GameSpawn in FileUtils.cfg,
 * then writes the file. This works only while the operator stands in a world whose name equals
 * "world", ignoring case. The position is split into world name, X, Y, Z, yaw and pitch, each
 * under its own key.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.prefix;

import me.dev.onedayvaro.utils.FileUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetGameSpawnCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(p.isOp()){
                if(args.length == 0 ) {
                    // The name is compared ignoring case, so "World" also passes; in any other
                    // world only a refusal is sent and the config is not touched.
                    if(p.getWorld().getName().equalsIgnoreCase("world")) {
                        // Set as values and saved, so the next lobby countdown and a restart use them.
                        FileUtils.cfg.set("ODV.GameSpawn.World.Settings", p.getWorld());
                        FileUtils.cfg.set("ODV.GameSpawn.World", p.getWorld().getName());
                        // X, Y and Z are stored as the doubles from getLocation, fractions
                        // included, so the exact spot is kept rather than a block corner.
                        FileUtils.cfg.set("ODV.GameSpawn.X", p.getLocation().getX());
                        FileUtils.cfg.set("ODV.GameSpawn.Y", p.getLocation().getY());
                        FileUtils.cfg.set("ODV.GameSpawn.Z", p.getLocation().getZ());
                        // Yaw and pitch keep the direction the operator was facing, not just the
                        // position.
                        FileUtils.cfg.set("ODV.GameSpawn.Yaw", p.getLocation().getYaw());
                        FileUtils.cfg.set("ODV.GameSpawn.Pitch", p.getLocation().getPitch());
                        // The file is written once, after all seven sets, so the saved file holds
                        // a complete spawn from this call.
                        FileUtils.saveFile();
                        p.sendMessage(prefix + "§7Du hast den §eGameSpawn§7 erfolgreich gesetzt§8!");
                    }else {
                        p.sendMessage(prefix + "§7Die Welt, in der du den Command ausgeführt hast, heisst nicht §eworld§8!");
                    }
                } else {
                    p.sendMessage(prefix + "Benutze §e/SetGameSpawn§7!");
                }
            }else {
                p.sendMessage(prefix + "Dazu hast du §ckeine §7Berechtigungen");
            }
        }else {
            Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
        }

        return false;
    }
}
