/*
 * Sends a player a tab-list header and footer by filling a server-internal packet and writing it
 * directly to that player's connection.
 */
package me.dev.onedayvaro.utils;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.ChatMessage;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TablistManager {

    public static void sendTab(Player player, String head, String foot) {
        ChatMessage headerJSON = new ChatMessage(head);
        ChatMessage footerJSON = new ChatMessage(foot);
        PacketPlayOutPlayerListHeaderFooter tablist = new PacketPlayOutPlayerListHeaderFooter();
        // The packet's header ("a") and footer ("b") fields are set via reflection
        try {
            Field headerField = tablist.getClass ().getDeclaredField ( "a" );
            headerField.setAccessible ( true );
            headerField.set ( tablist, headerJSON );
            // After setAccessible(true), isAccessible returns true, so this call switches access
            // back to false.
            headerField.setAccessible ( !headerField.isAccessible () );
            Field footerField = tablist.getClass ().getDeclaredField ( "b" );
            footerField.setAccessible ( true );
            footerField.set ( tablist, footerJSON );
            footerField.setAccessible ( !footerField.isAccessible () );
        } catch (Exception e) {
            e.printStackTrace ();
        }
        ((CraftPlayer) player).getHandle ().playerConnection.sendPacket ( tablist );
    }

}
