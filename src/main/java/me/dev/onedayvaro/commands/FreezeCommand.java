/*
 * Lets an operator toggle another online player in or out of the public static freeze list. The
 * command itself only updates that list and reports the result to the sender.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.prefix;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCommand implements CommandExecutor {
    /**
     * Holds Player objects rather than UUIDs, checked with contains; an entry is added only when
     * contains is false, so the same player never appears twice.
     */
    public static ArrayList<Player> freeze = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
            return false;
        }
        Player p = (Player) sender;
        if(p.isOp()){
            if(args.length == 0){
                p.sendMessage(prefix + "§7Benutze§8: §e/freeze §7<§eSpieler§7>");
            }else if(args.length == 1) {
                // Bukkit.getPlayer returns null when no online player matches, and it also accepts
                // a unique name prefix, so "Ste" can resolve to an online player whose name starts
                // with it.
                Player t = Bukkit.getPlayer(args[0]);
                if(t != null) {
                    if(!freeze.contains(t)){
                        freeze.add(t);
                        p.sendMessage(prefix + "§7Du hast den Spieler erfolgreich gefreezed.");
                    }else {
                        // A second call for the same player removes them, so each call flips the
                        // state.
                        freeze.remove(t);
                        p.sendMessage(prefix + "§7Du hast den Spieler erfolgreich entfreezed.");
                    }
                } else {
                    p.sendMessage(prefix + "§cDieser Spieler existiert nicht.");
                }
            } else {
                p.sendMessage(prefix + "§7Benutze§8: §e/freeze §7<§eSpieler§7>");
            }
        } else {
            p.sendMessage(prefix + "§7Dazu hast du §ckeine §7Berechtigungen.");
        }
        return false;
    }
}
