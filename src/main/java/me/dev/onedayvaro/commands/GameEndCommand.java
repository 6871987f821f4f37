/*
 * Lets an operator start the end sequence through CountdownManager.startEndGame. This needs
 * GameManager.isStarted to be set and the shared counter time to be above 300, which the message
 * presents as five minutes. It uses the same checks, in the same order, as the end subcommand of
 * ODVCommand.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.game.CountdownManager.time;
import static me.dev.onedayvaro.utils.Utils.Maincolor;
import static me.dev.onedayvaro.utils.Utils.prefix;

import me.dev.onedayvaro.game.CountdownManager;
import me.dev.onedayvaro.game.GameManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameEndCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
            return false;
        }
        Player p = (Player) sender;
        if(p.isOp()) {
            if(args.length == 0) {
                if(GameManager.isStarted) {
                    // The comparison is strict: at time 300 the request is refused and at 301 it
                    // goes ahead. time is read from CountdownManager when the command runs.
                    if(time > 300) {
                        CountdownManager.startEndGame(p);
                    } else {
                        p.sendMessage(prefix + "§7Das Spiel läuft noch nicht länger als " + Maincolor + "5 Minuten§7.");
                    }

                } else {
                    p.sendMessage(prefix + "§7Das Spiel ist noch §cnicht §7gestartet.");
                }
            } else {
                p.sendMessage(prefix + "§7Benutze §e/GameEnd§7.");
            }
        } else {
            p.sendMessage(prefix + "§7Dazu hast du §ckeine §7Berechtigungen.");
        }
        return false;
    }
}
