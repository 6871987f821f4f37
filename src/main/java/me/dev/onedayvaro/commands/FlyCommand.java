/*
 * Toggles flight for an operator and records who has it on in a static UUID map. That map is
 * shared across all calls, so the next /fly knows which way to switch.
 */
package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.Maincolor;
import static me.dev.onedayvaro.utils.Utils.prefix;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
    /**
     * Only this command changes the map, so it records the toggles made here rather than reading
     * the player's current flight state.
     */
    private static HashMap<UUID, String> fly = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp()) {
                if (args.length == 0) {
                    if(!fly.containsKey(p.getUniqueId())) {
                        // Flight must be allowed before setFlying(true); Bukkit refuses to make a
                        // player fly while getAllowFlight is false.
                        p.setAllowFlight(true);
                        p.setFlying(true);
                        p.sendMessage(prefix + "§7Du bist nun im "  + Maincolor + "Flugmodus§8!");
                        fly.put(p.getUniqueId(), "");
                    } else {
                        // Disabling clears both flags and removes the entry, which returns the
                        // player to the state the first branch starts from.
                        p.setAllowFlight(false);
                        p.setFlying(false);
                        p.sendMessage(prefix + "§7Du bist nun §cnicht §7mehr im "  + Maincolor + "Flugmodus§8!");
                        fly.remove(p.getUniqueId());
                    }
                } else {
                    p.sendMessage(prefix + "Benutze §e/fly§7!");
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
