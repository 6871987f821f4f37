// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public void clear() { Arrays.fill(items, null); }
    public String getTitle() { return title; }

    /** One line per filled slot; with namedOnly, slots whose name shows no text are left out. */
    public String describe(boolean namedOnly) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            String name = item == null ? null : item.getItemMeta().getDisplayName();
            if (item != null && (!namedOnly || name != null && !name.replaceAll("\u00a7.", "").trim().isEmpty())) {
                out.append("\n  slot ").append(i).append(": ").append(item);
            }
        }
        return out.toString();
    }
}
