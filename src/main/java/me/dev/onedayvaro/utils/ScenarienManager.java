package me.dev.onedayvaro.utils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The two scenarios, switched in the scenario menu. CutClean drops iron and gold ore as ingots,
 * DoubleOres drops them twice.
 */
public class ScenarienManager implements Listener {

    public static boolean CutClean = false;
    public static boolean DoubleOres = false;

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        Block block = e.getBlock();
        // A break cancelled before this listener (before the start, outside build mode) drops
        // nothing.
        if (e.isCancelled() || !(CutClean || DoubleOres)
                || (block.getType() != Material.IRON_ORE && block.getType() != Material.GOLD_ORE)) {
            return;
        }
        Material drop = block.getType();
        if (CutClean) {
            drop = drop == Material.IRON_ORE ? Material.IRON_INGOT : Material.GOLD_INGOT;
        }
        // The block is removed here and the own drop replaces the normal one.
        e.setCancelled(true);
        block.setType(Material.AIR);
        block.getLocation().getWorld().dropItemNaturally(block.getLocation(), new ItemStack(drop, DoubleOres ? 2 : 1));
    }
}
