/*
 * Shared message and colour texts kept as static fields, null until other code assigns them;
 * readers such as the sidebar title use them directly.
 */
package me.dev.onedayvaro.utils;

public class Utils {

    public static String prefix;
    public static String Maincolor;
    public static String prefixForFinale;
    public static String rulesForFinale;
    public static String teamChatPrefix;
    public static String playerDeatKickMessage;
    public static String broadcastPrefix;
    public static String tabListHeader;
    public static String tabListFooter;
    public static String helpForODV;
    public static String rulesForODV;
    public static String beginTo2Amount;

}
