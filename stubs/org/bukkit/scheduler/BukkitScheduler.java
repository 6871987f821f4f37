// Stand-in for the game server (not the real server): only the members the plugin calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Sync repeating tasks on ticks (20 a second); time passes only when tick is called. */
public class BukkitScheduler {
    private static class Task {
        final Runnable runnable;
        final long period;
        long due;

        Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private long currentTick;
    private int nextId = 1;

    /** Runs first after delay ticks, then every period ticks; a period under 1 runs every tick. */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        int id = nextId++;
        tasks.put(id, new Task(task, currentTick + Math.max(delay, 0), Math.max(period, 1)));
        return id;
    }

    public void cancelTask(int id) { tasks.remove(id); }

    public int count() { return tasks.size(); }

    public void tick(long ticks) {
        for (long t = 0; t < ticks; t++) {
            currentTick++;
            for (Integer id : new ArrayList<>(tasks.keySet())) {
                Task task = tasks.get(id);
                if (task != null && task.due <= currentTick) {
                    task.due = currentTick + task.period;
                    try {
                        task.runnable.run();
                    } catch (RuntimeException e) {
                        Bukkit.getConsoleSender().sendMessage("Task " + id + " threw " + e);
                    }
                }
            }
        }
    }
}
