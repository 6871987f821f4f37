/*
 * Starts the OneDayVaro plugin. On enable it stores itself as the shared instance and loads the
 * config, which also fills Utils' message strings. It then registers seven event listeners, binds
 * command names to executors and creates sixteen teams in GameManager.teams. The order matters
 * because the team prefixes concatenate Utils.Maincolor, which holds the configured main color
 * only after FileUtils.setupFiles has run. On disable it only logs a console message.
 */
package me.dev.onedayvaro.main;

import me.dev.onedayvaro.commands.BorderCommand;
import me.dev.onedayvaro.commands.BuildModeCommand;
import me.dev.onedayvaro.commands.FlyCommand;
import me.dev.onedayvaro.commands.FreezeCommand;
import me.dev.onedayvaro.commands.GameEndCommand;
import me.dev.onedayvaro.commands.GameModeCommand;
import me.dev.onedayvaro.commands.InvseeCommand;
import me.dev.onedayvaro.commands.IpCommand;
import me.dev.onedayvaro.commands.LobbyCDCommand;
import me.dev.onedayvaro.commands.ODVCommand;
import me.dev.onedayvaro.commands.ScenarioGUICommand;
import me.dev.onedayvaro.commands.SetGameSpawnCommand;
import me.dev.onedayvaro.commands.SetSpawnCommand;
import me.dev.onedayvaro.commands.SpecCommand;
import me.dev.onedayvaro.commands.VanishCommand;
import me.dev.onedayvaro.game.GameManager;
import me.dev.onedayvaro.game.OneDayVaroTeam;
import me.dev.onedayvaro.listeners.AsyncPlayerChatListener;
import me.dev.onedayvaro.listeners.InteractListener;
import me.dev.onedayvaro.listeners.InventoryClickListener;
import me.dev.onedayvaro.listeners.JoinQuitListener;
import me.dev.onedayvaro.listeners.PerformanceListener;
import me.dev.onedayvaro.listeners.PlayerDeathListener;
import me.dev.onedayvaro.utils.FileUtils;
import me.dev.onedayvaro.utils.ScenarienManager;
import me.dev.onedayvaro.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static handle to the running instance; it stays null until onEnable assigns it, so getPlugin
     * returns null before the plugin is enabled.
     */
    private static Main plugin;

    public static Main getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {

        // Assigned first so that any code reached later in onEnable that calls getPlugin receives
        // this instance rather than null.
        plugin = this;

        // Must come before anything that reads Utils' configured strings, because saveFile, which
        // runs at the end of setupFiles, is what assigns them.
        FileUtils.setupFiles();

        PluginManager pm = Bukkit.getPluginManager();
        // Each listener is registered with this plugin as its owner, so Bukkit drops its handlers
        // when the plugin is disabled.
        pm.registerEvents(new InteractListener(), this);
        pm.registerEvents(new JoinQuitListener(), this);
        pm.registerEvents(new InventoryClickListener(), this);
        pm.registerEvents(new PerformanceListener(), this);
        // ScenarienManager is registered as a listener here, in addition to the static flags that
        // GuiManager reads from it.
        pm.registerEvents(new ScenarienManager(), this);
        pm.registerEvents(new PlayerDeathListener(), this);
        pm.registerEvents(new AsyncPlayerChatListener(), this);

        // getCommand returns null for a name not declared in the plugin's plugin.yml, so each name
        // here must be declared there; otherwise setExecutor throws a NullPointerException and the
        // rest of onEnable, including team creation, is skipped.
        getCommand("GameEnd").setExecutor(new GameEndCommand());
        getCommand("ScenarioGUI").setExecutor(new ScenarioGUICommand());
        getCommand("invsee").setExecutor(new InvseeCommand());
        getCommand("buildmode").setExecutor(new BuildModeCommand());
        getCommand("LobbyCountdown").setExecutor(new LobbyCDCommand());
        // Three command names each get their own GameModeCommand instance, so any instance field
        // of one would not be seen by the others; the same holds for v and vanish below.
        getCommand("gamemode").setExecutor(new GameModeCommand());
        getCommand("gm").setExecutor(new GameModeCommand());
        getCommand("gamem").setExecutor(new GameModeCommand());
        getCommand("setworldspawn").setExecutor(new SetSpawnCommand());
        getCommand("setgamespawn").setExecutor(new SetGameSpawnCommand());
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("ip").setExecutor(new IpCommand());
        getCommand("Spec").setExecutor(new SpecCommand());
        getCommand("border").setExecutor(new BorderCommand());
        getCommand("freeze").setExecutor(new FreezeCommand());
        getCommand("odv").setExecutor(new ODVCommand());
        getCommand("v").setExecutor(new VanishCommand());
        getCommand("vanish").setExecutor(new VanishCommand());

        // Sixteen fixed teams are keyed by the same name they carry, and the trailing number runs
        // from 1 to 16 in step with the key. GuiManager.openTeamSelectorGUI orders teams by getId,
        // not by this insertion order or the map's iteration order.
        GameManager.teams.put("Team 1", new OneDayVaroTeam("Team 1", Utils.Maincolor + "T 1 §7| §6", Color.ORANGE, 5, 1));
        GameManager.teams.put("Team 2", new OneDayVaroTeam("Team 2", Utils.Maincolor + "T 2 §7| §6", Color.ORANGE, 5, 2));
        GameManager.teams.put("Team 3", new OneDayVaroTeam("Team 3", Utils.Maincolor + "T 3 §7| §6", Color.ORANGE, 5, 3));
        GameManager.teams.put("Team 4", new OneDayVaroTeam("Team 4", Utils.Maincolor + "T 4 §7| §6", Color.ORANGE, 5, 4));
        GameManager.teams.put("Team 5", new OneDayVaroTeam("Team 5", Utils.Maincolor + "T 5 §7| §6", Color.ORANGE, 5, 5));
        GameManager.teams.put("Team 6", new OneDayVaroTeam("Team 6", Utils.Maincolor + "T 6 §7| §6", Color.ORANGE, 5, 6));
        GameManager.teams.put("Team 7", new OneDayVaroTeam("Team 7", Utils.Maincolor + "T 7 §7| §6", Color.ORANGE, 5, 7));
        GameManager.teams.put("Team 8", new OneDayVaroTeam("Team 8", Utils.Maincolor + "T 8 §7| §6", Color.ORANGE, 5, 8));
        GameManager.teams.put("Team 9", new OneDayVaroTeam("Team 9", Utils.Maincolor + "T 9 §7| §6", Color.ORANGE, 5, 9));
        GameManager.teams.put("Team 10", new OneDayVaroTeam("Team 10", Utils.Maincolor + "T 10 §7| §6", Color.ORANGE, 5, 10));
        GameManager.teams.put("Team 11", new OneDayVaroTeam("Team 11", Utils.Maincolor + "T 11 §7| §6", Color.ORANGE, 5, 11));
        GameManager.teams.put("Team 12", new OneDayVaroTeam("Team 12", Utils.Maincolor + "T 12 §7| §6", Color.ORANGE, 5, 12));
        GameManager.teams.put("Team 13", new OneDayVaroTeam("Team 13", Utils.Maincolor + "T 13 §7| §6", Color.ORANGE, 5, 13));
        GameManager.teams.put("Team 14", new OneDayVaroTeam("Team 14", Utils.Maincolor + "T 14 §7| §6", Color.ORANGE, 5, 14));
        GameManager.teams.put("Team 15", new OneDayVaroTeam("Team 15", Utils.Maincolor + "T 15 §7| §6", Color.ORANGE, 5, 15));
        GameManager.teams.put("Team 16", new OneDayVaroTeam("Team 16", Utils.Maincolor + "T 16 §7| §6", Color.ORANGE, 5, 16));

        // Reached only if every registration above completed without throwing, so the message
        // marks a complete startup.
        Bukkit.getConsoleSender().sendMessage(Utils.prefix + "§7Das Plugin wurde erfolgreich §aaktiviert§7.");
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(Utils.prefix + "§7Das Plugin wurde nicht §aaktiviert§7.");
    }


}
