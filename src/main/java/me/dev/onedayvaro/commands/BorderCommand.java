/*
 * Lets an operator set the world border of their current world to a size they give, centred on
 * where they stand. The argument is parsed as an int. A parse failure becomes 0, and 0 re-shows
 * the usage line, so the border changes only for a non-zero whole number.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.Maincolor;
import static me.dev.onedayvaro.utils.Utils.prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles the world border around the sender. Only a size of 0, or one that is no whole number, is
 * treated as missing input and re-shows the usage line.
 */
public class BorderCommand implements CommandExecutor {
    public String länge;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-players get their reply on the server console rather than through the sender.
        if(!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
            return false;
        }
        Player p = (Player) sender;
        if(p.isOp()){
            if(args.length == 0){
                p.sendMessage(prefix + "§7Benutze §e/Border <Größe (x4)>");
            } else if(args.length == 1) {
                String länge = args[0];
                int size;
                try {
                    // Integer.valueOf throws NumberFormatException for text such as "abc" or
                    // "10.5" and for numbers outside the int range; the catch maps all of these to
                    // 0 so they share the usage branch below, e.g. "100" gives 100 and "x" gives
                    // 0.
                    size = Integer.valueOf(länge);
                } catch (NumberFormatException ex) {
                    size = 0;
                }
                if(size == 0) {
                    p.sendMessage(prefix + "§7Benutze §e/Border <Größe (x4)>");
                } else {
                    p.sendMessage(prefix + "§7Du hast die Border nun auf " + Maincolor + länge + "§7 gesetzt.");
                    // Centre and size both come from the sender's current world and location;
                    // setSize takes the side length in blocks, so 100 spans 50 blocks on each side
                    // of the player.
                    p.getWorld().getWorldBorder().setCenter(p.getLocation());
                    p.getWorld().getWorldBorder().setSize(size);
                }
            } else if(args.length >= 2 || args.length == 2) {
                p.sendMessage(prefix + "§7Benutze §e/Border <Größe (x4)>");
            }
        } else {
            p.sendMessage(prefix + "Dazu hast du §ckeine §7Berechtigungen");
        }
        // Returning false makes Bukkit also send the usage text registered for the command, and
        // every path here returns false.
        return false;
    }
}
