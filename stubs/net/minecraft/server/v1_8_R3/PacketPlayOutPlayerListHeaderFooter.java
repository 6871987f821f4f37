// Stand-in for the game server (not the real server): only the members the plugin calls.
package net.minecraft.server.v1_8_R3;

/** The tab list's header (a) and footer (b). */
public class PacketPlayOutPlayerListHeaderFooter {
    ChatMessage a;
    ChatMessage b;
}
