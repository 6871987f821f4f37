// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit;

public enum Material {
    AIR, STONE, IRON_ORE, GOLD_ORE, IRON_INGOT, GOLD_INGOT, STAINED_GLASS_PANE, RED_MUSHROOM, BROWN_MUSHROOM,
    INK_SACK, WOOL, DIAMOND_PICKAXE, APPLE, COBBLESTONE, WOOD, COOKED_BEEF, LAPIS_BLOCK, OBSIDIAN, BOOK,
    WATER_BUCKET, BLAZE_ROD, BED, CHEST
}
