/*
 * Blocks damage, hunger and block breaking until the game starts, going only by the static flags
 * in GameManager. Block breaks also pass for players whose UUID is a key in Buildmode.
 */
package me.dev.onedayvaro.listeners;

import me.dev.onedayvaro.game.GameManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class PerformanceListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageEvent e)
    {
        // The started branch calls setCancelled(false), so it also lifts a cancel set by listeners
        // that ran earlier.
        if(GameManager.isStarted)
            e.setCancelled(false);
        else
            e.setCancelled(true);
    }

    @EventHandler
    public void onFoodLevel(FoodLevelChangeEvent e)
    {
        if(GameManager.isStarted)
            e.setCancelled(false);
        else
            e.setCancelled(true);
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e)
    {
        Player p = e.getPlayer();
        // Build mode is checked first, so these players can break blocks before the game starts.
        if(GameManager.Buildmode.containsKey(p.getUniqueId()))
            e.setCancelled(false);
        else
        if(GameManager.isStarted)
            e.setCancelled(false);
        else
            e.setCancelled(true);
    }
}
