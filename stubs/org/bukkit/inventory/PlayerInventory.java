// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {
    private final ItemStack[] armor = new ItemStack[4];
    /** The hotbar slot (0 to 8) that the player holds. */
    public int heldItemSlot;

    public PlayerInventory(String owner) { super(36, owner); }

    /** null takes all armour off. */
    public void setArmorContents(ItemStack[] items) {
        Arrays.fill(armor, null);
        if (items != null) {
            System.arraycopy(items, 0, armor, 0, Math.min(items.length, armor.length));
        }
    }

    public ItemStack getItemInHand() { return getItem(heldItemSlot); }
}
