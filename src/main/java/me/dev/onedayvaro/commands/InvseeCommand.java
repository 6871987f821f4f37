/*
 * Lets an operator view another online player's inventory. The sender must first be a player, then
 * an op, and must then give exactly one name that matches an online player. Each failed check
 * sends its own message instead of opening anything.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.prefix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Operators open the inventory of an online player. Console use is refused with a message.
 */
public class InvseeCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(p.isOp()){
                if(args.length == 1) {
                    Player t = Bukkit.getPlayer(args[0]);
                    if(t != null) {
                        p.openInventory(t.getInventory());
                    } else {
                        p.sendMessage(prefix + "§7Dieser Spieler ist §cnicht §7online§8!");
                    }
                } else {
                    p.sendMessage(prefix + "§7Benutze§8: §e/invsee §7<§eSpieler§7>");
                }
            } else {
                p.sendMessage(prefix + "Dazu hast du §ckeine §7Berechtigungen");
            }
        } else {
            Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
        }
        // Every path returns false, so Bukkit also sends the command's usage text after any
        // message above.
        return false;
    }
}
