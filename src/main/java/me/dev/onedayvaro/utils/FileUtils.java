/*
 * Holds the plugin's YAML configuration as static state and mirrors selected entries into Utils'
 * static message fields. setupFiles makes sure the folder and file exist, registers default
 * values, copies any missing ones into the configuration and saves. Every save ends by re-reading
 * the message strings into Utils, so a change made through cfg reaches Utils only after saveFile
 * is called. Strings pass through getConfigString, which turns '&' color codes into the
 * section-sign form.
 */
package me.dev.onedayvaro.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileUtils {

    /**
     * Paths are relative to the server's working directory, and mkdir in setupFiles creates only
     * the last level, so the plugins directory must already exist.
     */
    private static File folder = new File("plugins/OneDayVaro/");
    public static File file = new File("plugins/OneDayVaro/config.yml");

    /**
     * Loaded once when the class is first used, which is before setupFiles' body runs. On a first
     * start the file is still missing, so cfg begins empty and is filled by the defaults added in
     * setupFiles.
     */
    public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public static void saveFile() {
        try {
            // A failed save is only printed; execution continues and the Utils fields are still
            // refreshed from the in-memory cfg.
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each path read here has a default registered in setupFiles, so it resolves even when the
        // file lacks the key; getConfigString needs a non-null string to translate.
        Utils.broadcastPrefix = getConfigString("ODV.Broadcast.Prefix");
        Utils.prefixForFinale = getConfigString("ODV.Finale.Prefix");
        Utils.prefix = getConfigString("ODV.Prefix");
        Utils.Maincolor = getConfigString("ODV.Maincolor");
        Utils.rulesForFinale = getConfigString("ODV.Finale.Rules");
        Utils.teamChatPrefix = getConfigString("ODV.Teamchat.Prefix");
        Utils.playerDeatKickMessage = getConfigString("ODV.Death.Message");
        Utils.tabListHeader = getConfigString("ODV.Tablist.tabListHeader");
        Utils.tabListFooter = getConfigString("ODV.Tablist.tabListFooter");
        Utils.helpForODV = getConfigString("ODV.Help.Message");
        Utils.rulesForODV = getConfigString("ODV.Rules.Message");
        // The default is the number 16, which getString returns as its text form, so
        // Utils.beginTo2Amount holds "16" as a string.
        Utils.beginTo2Amount = getConfigString("ODV.beginTo2Amount");
    }

    public static void setupFiles() {
        if (!folder.exists())
            folder.mkdir();

        if (!file.exists()) {
            try {
                // A failed create is only printed; setup continues with the in-memory cfg.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        cfg.addDefault("ODV.Spawn.World.Settings", null);
        cfg.addDefault("ODV.Spawn.World", "world");
        cfg.addDefault("ODV.Spawn.X", 11.5);
        cfg.addDefault("ODV.Spawn.Y", 116);
        cfg.addDefault("ODV.Spawn.Z", -37.5);
        cfg.addDefault("ODV.Spawn.Yaw", null);
        cfg.addDefault("ODV.Spawn.Pitch", null);

        cfg.addDefault("ODV.GameSpawn.World.Settings", null);
        cfg.addDefault("ODV.GameSpawn.World", "world");
        cfg.addDefault("ODV.GameSpawn.X", 0);
        cfg.addDefault("ODV.GameSpawn.Y", 84);
        cfg.addDefault("ODV.GameSpawn.Z", 0);
        cfg.addDefault("ODV.GameSpawn.Yaw", null);
        cfg.addDefault("ODV.GameSpawn.Pitch", null);

        cfg.addDefault("ODV.beginTo2Amount", 16);

        cfg.addDefault("ODV.Rules.Message", "&71. Nicht beleidigen" +
                " 2. Kein Xray" +
                " 3. Nicht Hacken" +
                " 4. Kein LabyMod/BAC" +
                " 5. Nicht towern" +
                " 6. etc. pp.");
        cfg.addDefault("ODV.Help.Message", "&7----------- \n\n &7Teamsize&8: &6To2 \n&7Szenarien&8: \n&eCC&7, &eRL&7, &eDB \n&7Supportmöglichkeiten&8: \n &6ts.example \nhttps://discord.gg/example");
        cfg.addDefault("ODV.Tablist.tabListFooter", "\n&7Discord&8: &6https://discord.gg/example \n&7TeamSpeak&8: &6ts.example");
        cfg.addDefault("ODV.Tablist.tabListHeader", "\n&6&lODV \n");
        cfg.addDefault("ODV.Broadcast.Prefix", "&7[&cBROADCAST&7]");
        cfg.addDefault("ODV.Death.Message", "&cDu bist gestorben &4Deshalb wurdest du gekickt. \n\n &eWir hoffen ihnen hat das ODV gefallen&8!");
        cfg.addDefault("ODV.Teamchat.Prefix", "&7[&4&lTEAMCHAT&7]");
        cfg.addDefault("ODV.Finale.Rules", "&7Keine Beleidigungen&8und &7nätürlich Viel Spass haben!");
        cfg.addDefault("ODV.Finale.Prefix", "&7-------&6DAS FINALE&7-------");
        cfg.addDefault("ODV.Prefix", "&8[&6&lODV&8] &7");
        cfg.addDefault("ODV.Maincolor", "&6");
        // copyDefaults makes the defaults part of the configuration itself, so the save that
        // follows writes missing keys into the file and keeps values already present there.
        cfg.options().copyDefaults(true);
        saveFile();
    }

    /**
     * Returns the string at path with '&' codes converted, for example '&6' becomes '§6'. A path
     * with neither a value nor a default yields null from getString, which the translation cannot
     * accept.
     */
    public static String getConfigString(String path){
        return ChatColor.translateAlternateColorCodes('&', cfg.getString(path));
    }

}
