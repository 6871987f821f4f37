/*
 * Sends /odv subcommands to a handler chosen by the first argument, ignoring case. help and regeln
 * send prepared texts from Utils, end repeats GameEndCommand's checks, and info sends two short
 * lines. No arguments shows the usage. Two or more arguments, an unknown word, or a non-player
 * sender get no reply.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.game.CountdownManager.time;
import static me.dev.onedayvaro.utils.Utils.Maincolor;
import static me.dev.onedayvaro.utils.Utils.helpForODV;
import static me.dev.onedayvaro.utils.Utils.prefix;
import static me.dev.onedayvaro.utils.Utils.rulesForODV;

import me.dev.onedayvaro.game.CountdownManager;
import me.dev.onedayvaro.game.GameManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles player subcommands. help, regeln and info are open to everyone, and end is limited to operators.
 */
public class ODVCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(args.length == 0) {
                p.sendMessage(prefix + "§7Benutze §8: §e/odv §7<§ehelp§7, §eend§7(§cOnly for Admins§7), §eregeln>");
            } else if(args.length == 1) {
                String arg = args[0];
                if(arg.equalsIgnoreCase("help")) {
                    p.sendMessage(helpForODV);
                }else if(arg.equalsIgnoreCase("regeln")) {
                    p.sendMessage(rulesForODV);
                }else if(arg.equalsIgnoreCase("end")) {
                    // The operator check comes first, so non-operators learn nothing about game
                    // state. Then isStarted is checked, and then time.
                    if(!p.isOp()) {
                        p.sendMessage(prefix + "§7Dazu hast du §ckeine §7Berechtigungen.");
                    } else if(GameManager.isStarted) {
                        // Strictly above 300: a value of 300 is refused and 301 goes ahead, the
                        // same as GameEndCommand.
                        if(time > 300) {
                            CountdownManager.startEndGame(p);
                        } else {
                            p.sendMessage(prefix + "§7Das Spiel läuft noch nicht länger als " + Maincolor + "5 Minuten§7.");
                        }

                    } else {
                        p.sendMessage(prefix + "§7Das Spiel ist noch §cnicht §7gestartet.");
                    }
                } else if(arg.equalsIgnoreCase("info")) {
                    p.sendMessage(prefix + "§7- " + Maincolor + "Regeln");
                    p.sendMessage(prefix + "§7- " + Maincolor + "Regeln");
                }
            }
        }
        // Every path returns false, so Bukkit may add the command's registered usage text after
        // the messages above.
        return false;
    }
}
