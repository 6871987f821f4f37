/*
 * Shows an operator the network address of an online player, looked up by name.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.Maincolor;
import static me.dev.onedayvaro.utils.Utils.prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IpCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(p.isOp()){
                if(args.length == 0){
                    p.sendMessage(prefix + "§7Benutze§8: §e/ip §7<Spieler>");
                }else if(args.length == 1) {
                    // Bukkit.getPlayer also matches a unique name prefix, so the reply prints
                    // t.getName() to show which player was actually found.
                    Player t = Bukkit.getPlayer(args[0]);
                    if(t != null) {
                        // getAddress returns an InetSocketAddress, and it is joined into the
                        // string as it is, so the text includes the port as well as the host.
                        p.sendMessage(prefix + "§7Die Ip-Adresse von " + Maincolor + t.getName() + " §7-> " + Maincolor + t.getAddress());
                    } else {
                        p.sendMessage(prefix + "§7Dieser Spieler existiert nicht§8!");
                    }
                } else {
                    // Two or more arguments get the same usage line as none.
                    p.sendMessage(prefix + "§7Benutze§8: §e/ip §7<Spieler>");
                }
            } else {
                p.sendMessage(prefix + "Dazu hast du §ckeine §7Berechtigungen");
            }
        } else {
            Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
        }
        return false;
    }
}
