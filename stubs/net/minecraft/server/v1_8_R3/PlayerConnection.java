// Stand-in for the game server (not the real server): only the members the plugin calls.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** Delivers packets to its player. */
public class PlayerConnection {
    private final CraftPlayer player;

    PlayerConnection(CraftPlayer player) { this.player = player; }

    public void sendPacket(PacketPlayOutPlayerListHeaderFooter packet) {
        player.tabHeader = packet.a == null ? null : packet.a.text;
        player.tabFooter = packet.b == null ? null : packet.b.text;
    }
}
