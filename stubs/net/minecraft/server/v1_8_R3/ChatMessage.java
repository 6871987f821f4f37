// Stand-in for the game server (not the real server): only the members the plugin calls.
package net.minecraft.server.v1_8_R3;

public class ChatMessage {
    final String text;

    public ChatMessage(String text, Object... args) { this.text = text; }
}
