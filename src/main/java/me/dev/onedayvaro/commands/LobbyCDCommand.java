package me.dev.onedayvaro.commands;

import static me.dev.onedayvaro.utils.Utils.prefix;

import me.dev.onedayvaro.game.CountdownManager;
import me.dev.onedayvaro.utils.GuiManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Starts the lobby countdown once for everyone online and opens a GUI for the sender only.
 */
public class LobbyCDCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage("§cNur Spieler §7dürfen diesen Befehl ausführen.");
            return false;
        }
        Player p = (Player) sender;
        if(p.isOp()) {
            if (args.length == 0) {
                    CountdownManager.startLobbyCountdown(p);
                    // The GUI opens after the countdown has been started.
                    GuiManager.openStackedOrDefaultGUI(p);
                } else {
                    // Any argument cancels the whole action.
                    p.sendMessage(prefix + "§7Benutze §e/LobbyCountdown§7.");
                }
        } else {
            p.sendMessage(prefix + "§7Dazu hast du §ckeine §7Berechtigungen.");
        }
        return false;
    }
}
