/*
 * Sets a game mode from a numeric argument 0 to 3, mapped to survival, creative, adventure and
 * spectator. With one argument it changes the operator's own mode; with two it changes the mode of
 * a named online player. The argument is compared as text, so only those single digits match and
 * anything else gets the usage line. Every path returns true, so Bukkit never adds its registered
 * usage text.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.Maincolor;
import static me.dev.onedayvaro.utils.Utils.prefix;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameModeCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp()) {
                if (args.length == 0) {
                    p.sendMessage(prefix + "§7Benutze§8: §e/gamemode <0-3> (<Spieler>)");
                } else if (args.length == 1) {
                    String gm = args[0];
                    // equalsIgnoreCase on digits acts like equals, so inputs such as "00", " 1" or
                    // "survival" fall through to the usage branch.
                    if(gm.equalsIgnoreCase("0")) {
                        p.setGameMode(GameMode.SURVIVAL);
                        p.sendMessage(prefix + "Du bist nun im GameMode " + Maincolor + "SURVIVAL");
                    }else if(gm.equalsIgnoreCase("1")) {
                        p.setGameMode(GameMode.CREATIVE);
                        p.sendMessage(prefix + "Du bist nun im GameMode " + Maincolor + "CREATIVE");
                    }else if(gm.equalsIgnoreCase("2")) {
                        p.setGameMode(GameMode.ADVENTURE);
                        p.sendMessage(prefix + "Du bist nun im GameMode " + Maincolor +  "ADVENTURE");
                    }else if(gm.equalsIgnoreCase("3")) {
                        p.setGameMode(GameMode.SPECTATOR);
                        p.sendMessage(prefix + "Du bist nun im GameMode " + Maincolor +  "SPECTATOR");
                    } else {
                        p.sendMessage(prefix + "§7Benutze§8: §e/gamemode <0-3> (<Spieler>)");
                    }

                } else {
                    // Three or more arguments reach this else but fail this test, so they get no
                    // reply.
                    if(args.length == 2) {
                        String gm = args[0];
                        // The target is looked up before the mode is checked, so an unknown name
                        // reports "not online" even when the mode digit is also invalid.
                        Player t = Bukkit.getPlayer(args[1]);
                        if(t != null) {
                            if(gm.equalsIgnoreCase("0")) {
                                t.setGameMode(GameMode.SURVIVAL);
                                // The confirmation goes to the target, not the sender; the sender
                                // only hears back when the mode is invalid or the player is not
                                // found.
                                t.sendMessage(prefix + "Der Spieler " + Maincolor + t.getName() + "§7 ist nun im GameMode §cSURVIVAL");
                            }else if(gm.equalsIgnoreCase("1")) {
                                t.setGameMode(GameMode.CREATIVE);
                                t.sendMessage(prefix + "Der Spieler " + Maincolor + t.getName() + "§7 ist nun im GameMode §cCREATIVE");
                            }else if(gm.equalsIgnoreCase("2")) {
                                t.setGameMode(GameMode.ADVENTURE);
                                t.sendMessage(prefix + "Der Spieler " + t.getName() + "§7 ist nun im GameMode §cADVENTURE");
                            }else if(gm.equalsIgnoreCase("3")) {
                                t.setGameMode(GameMode.SPECTATOR);
                                t.sendMessage(prefix + "Der Spieler " + Maincolor +  t.getName() + "§7 ist nun im GameMode §cSPECTATOR");
                            } else {
                                p.sendMessage(prefix + "§7Benutze§8: §e/gamemode <0-3> (<Spieler>)");
                            }

                        } else {
                            p.sendMessage(prefix + "§7Dieser Spieler ist §cnicht §7online!");
                        }
                    }
                }
            } else {
                p.sendMessage(prefix + "§7Dazu hast du §ckeine §7Berechtigungen.");
            }
        }else {
            // A console sender is refused here, so the two-argument form can only be used in-game.
            Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7können diesen Befehl ausführen!");
        }
        // Returning true means that, unlike the other commands in this package, a wrong call gets
        // only the messages above.
        return true;
    }
}
