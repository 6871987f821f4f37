// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

    /**
     * Returns the item's own meta object, so edits show at once without setItemMeta, unlike
     * Bukkit, which hands back a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    @Override
    public String toString() {
        return type + " x" + amount + (durability != 0 ? " data " + durability : "")
                + (meta.getDisplayName() != null ? " \"" + meta.getDisplayName() + "\"" : "")
                + (meta.lore != null ? " lore " + meta.lore : "");
    }
}
