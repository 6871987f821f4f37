// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/** The server's state in memory: the plugin, its commands, the worlds, the players and the whitelist. */
public class Server {
    final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final ScoreboardManager scoreboardManager = new ScoreboardManager();
    final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PrintStream out;
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Set<String> whitelisted = new HashSet<>();
    private boolean whitelist;
    private JavaPlugin plugin;
    private int nextPort = 50001;

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.server = this;
        worlds.put("world", new World("world"));
        worlds.put("world_nether", new World("world_nether"));
    }

    public void print(String line) { out.println(line); }

    /**
     * Reads plugin.yml from the classpath, registers its commands, and creates and enables its
     * main class in a class loader of its own, so each start begins with fresh plugin classes.
     */
    @SuppressWarnings("unchecked")
    public void start() {
        try {
            URL description = Server.class.getResource("/plugin.yml");
            Map<String, Object> yml;
            try (InputStream in = description.openStream()) {
                yml = new Yaml().load(in);
            }
            for (Object name : ((Map<Object, Object>) yml.get("commands")).keySet()) {
                commands.put(name.toString().toLowerCase(), new PluginCommand());
            }
            new File("plugins").mkdirs();
            // The plugin's main class is loaded from the classpath folder that holds plugin.yml,
            // unlike Bukkit, which loads each plugin from a jar in the plugins folder.
            ClassLoader loader = new URLClassLoader(new URL[] {new URL(description, ".")}, Server.class.getClassLoader()) {
                @Override
                protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                    synchronized (getClassLoadingLock(name)) {
                        Class<?> found = findLoadedClass(name);
                        if (found == null && !name.matches("(org\\.bukkit|net\\.minecraft|standin)\\..*")) {
                            try {
                                found = findClass(name);
                            } catch (ClassNotFoundException notThePlugins) {
                                // the server's or a library's class
                            }
                        }
                        return found != null ? found : super.loadClass(name, resolve);
                    }
                }
            };
            plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
            plugin.onEnable();
        } catch (Exception | LinkageError e) {
            print("Error while enabling the plugin: " + e);
        }
    }

    public void stop() {
        if (plugin != null) {
            plugin.onDisable();
        }
    }

    public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }

    public List<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }

    public CraftPlayer getPlayerExact(String name) { return players.get(name.toLowerCase()); }

    /** The player of that name, or else the first whose name starts with it; null if none is online. */
    public Player getPlayer(String name) {
        CraftPlayer exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        // Returns the first prefix match in join order, unlike Bukkit, which picks the online
        // player whose name is closest in length to the prefix.
        for (CraftPlayer player : players.values()) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return player;
            }
        }
        return null;
    }

    public World getWorld(String name) { return worlds.get(name); }

    public void setWhitelist(boolean value) { whitelist = value; }

    public boolean isWhitelisted(String name) { return whitelisted.contains(name.toLowerCase()); }

    public void setWhitelisted(String name, boolean value) {
        if (value) {
            whitelisted.add(name.toLowerCase());
        } else {
            whitelisted.remove(name.toLowerCase());
        }
    }

    /** Logs a player in at the spawn of "world"; with the whitelist on, only a whitelisted one. */
    public CraftPlayer join(String name, boolean op) {
        if (whitelist && !isWhitelisted(name)) {
            print("[" + name + "] kicked: You are not white-listed on this server!");
            return null;
        }
        CraftPlayer player = new CraftPlayer(name, op, worlds.get("world").getSpawnLocation(),
                new InetSocketAddress(InetAddress.getLoopbackAddress(), nextPort++));
        players.put(name.toLowerCase(), player);
        PlayerJoinEvent event = pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game"));
        if (event.getJoinMessage() != null && players.containsValue(player)) {
            Bukkit.broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    public void quit(CraftPlayer player) {
        if (players.remove(player.getName().toLowerCase()) != null) {
            PlayerQuitEvent event = pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game"));
            if (event.getQuitMessage() != null) {
                Bukkit.broadcastMessage(event.getQuitMessage());
            }
        }
    }

    /** Runs a command line through the executor that the plugin set for its name. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        PluginCommand command = getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return;
        }
        try {
            // The executor's false result is dropped here, whereas Bukkit then sends the command's
            // usage message from plugin.yml.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while performing this command.");
            print("Command /" + words[0] + " threw " + e);
        }
    }

    /** Hands the line to the chat listeners; unless one cancels, everyone online gets it in their format. */
    public void chat(CraftPlayer player, String message) {
        AsyncPlayerChatEvent event = pluginManager.callEvent(new AsyncPlayerChatEvent(player, message));
        if (!event.isCancelled()) {
            Bukkit.broadcastMessage(String.format(event.getFormat(), player.getDisplayName(), message));
        }
    }
}
