/*
 * Toggles an operator's own build mode by adding or removing their UUID in the shared
 * GameManager.Buildmode map. Whether the key is present is the only state; the stored value is
 * always an empty string.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.Maincolor;
import static me.dev.onedayvaro.utils.Utils.prefix;

import me.dev.onedayvaro.game.GameManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildModeCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // There is no else branch here, so a non-player sender gets no reply at all.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp()) {
                if (args.length == 0) {
                    // The first call puts the UUID and the next removes it, so repeated calls
                    // alternate; keying by UUID ties the flag to the player rather than to their
                    // name.
                    if(GameManager.Buildmode.containsKey(p.getUniqueId())) {
                        p.sendMessage(prefix + "§7Du hast den " + Maincolor + "Buildmodus §7erfolgreich §cdeaktiviert§7.");
                        GameManager.Buildmode.remove(p.getUniqueId());
                    } else {
                        p.sendMessage(prefix + "§7Du hast den " + Maincolor + "Buildmodus §7erfolgreich §aaktiviert§7.");
                        GameManager.Buildmode.put(p.getUniqueId(), "");
                    }
                }else {
                    p.sendMessage(prefix + "§7Benutze §e/Buildmode");
                }
            } else {
                p.sendMessage(prefix + "Dazu hast du §ckeine §7Berechtigungen");
            }
        }
        return false;
    }
}
