// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final HumanEntity who;
    private final InventoryView view;
    private final int slot;

    public InventoryClickEvent(HumanEntity who, InventoryView view, int slot) {
        this.who = who;
        this.view = view;
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() { return who; }
    public InventoryView getView() { return view; }
    public ItemStack getCurrentItem() { return view.getTopInventory().getItem(slot); }
}
