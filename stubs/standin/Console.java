// Stand-in for the game server (not the real server): its console, which a person or a test drives.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

/**
 * Boots the server with the plugin, then runs one host action per line (see README.md) and
 * prints what each player is sent as "[Name] text", and the console's output as "[Console] text".
 */
public class Console {
    private final Server server;

    public Console(PrintStream out) {
        server = new Server(out);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Console console = new Console(new PrintStream(System.out, true, "UTF-8"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!console.run(line)) {
                return;
            }
        }
        console.run("stop");
    }

    /** Runs one action; false once the server has stopped. */
    public boolean run(String line) {
        String[] w = line.trim().split(" +");
        String rest = w.length > 2 ? line.trim().split(" +", 3)[2] : "";
        PluginManager events = Bukkit.getPluginManager();
        try {
            if (w[0].equals("stop")) {
                server.stop();
                return false;
            } else if (w[0].equals("join")) {
                server.join(w[1], w.length > 2 && w[2].equals("op"));
            } else if (w[0].equals("wait")) {
                // No time passes between other lines, so scheduled tasks run only during a wait,
                // at 20 ticks per second, while a real server ticks on its own.
                Bukkit.getScheduler().tick(Long.parseLong(w[1]) * 20);
            } else if (w[0].equals("tasks")) {
                server.print("tasks scheduled: " + Bukkit.getScheduler().count());
            } else if (w[0].equals("cmd")) {
                CommandSender sender = w[1].equalsIgnoreCase("console") ? Bukkit.getConsoleSender() : player(w[1]);
                server.dispatch(sender, rest);
            } else if (!w[0].matches("quit|chat|use|click|move|break|damage|hunger|die|respawn|show")) {
                server.print("actions: join <name> [op], quit, cmd <name|console> /<command>, chat <name> <text>, use <name> <slot>,"
                        + " click <name> <slot>, move <name> <x> <y> <z> [world], break <name> <MATERIAL>, damage <name> <amount>,"
                        + " hunger <name>, die <name> [killer], respawn <name>, wait <seconds>, tasks, show <name>, stop");
            } else {
                CraftPlayer p = player(w[1]);
                if (w[0].equals("quit")) {
                    server.quit(p);
                } else if (w[0].equals("chat")) {
                    server.chat(p, rest);
                } else if (w[0].equals("use")) {
                    p.getInventory().heldItemSlot = Integer.parseInt(w[2]);
                    events.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getInventory().getItemInHand()));
                } else if (w[0].equals("click")) {
                    if (p.getOpenInventory() == null) {
                        p.sendMessage("(no inventory open)");
                    } else if (events.callEvent(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(w[2]))).isCancelled()) {
                        p.sendMessage("(click cancelled)");
                    }
                } else if (w[0].equals("move")) {
                    World world = w.length > 5 ? server.getWorld(w[5]) : p.getWorld();
                    Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
                            p.getLocation().getYaw(), p.getLocation().getPitch());
                    if (events.callEvent(new PlayerMoveEvent(p)).isCancelled()) {
                        p.sendMessage("(move cancelled)");
                    } else {
                        p.teleport(to);
                    }
                } else if (w[0].equals("break")) {
                    // Drops one item of the block's own type whatever the tool, while the game
                    // picks drops by block and tool, so stone gives stone here.
                    Block block = new Block(Material.valueOf(w[2]), p.getLocation());
                    if (!events.callEvent(new BlockBreakEvent(block, p)).isCancelled() && block.getType() != Material.AIR) {
                        p.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(block.getType(), 1));
                        block.setType(Material.AIR);
                    }
                    p.sendMessage("(block now " + block.getType() + ")");
                } else if (w[0].equals("damage")) {
                    // The event carries no entity, cause or amount, so a handler can only cancel
                    // it; the damage taken is always the typed amount, where Bukkit lets handlers
                    // change it.
                    if (!events.callEvent(new EntityDamageEvent()).isCancelled()) {
                        p.setHealth(Math.max(0, p.getHealth() - Double.parseDouble(w[2])));
                    }
                    p.sendMessage("(health " + p.getHealth() + ")");
                } else if (w[0].equals("hunger")) {
                    if (!events.callEvent(new FoodLevelChangeEvent()).isCancelled()) {
                        p.setFoodLevel(Math.max(0, p.getFoodLevel() - 1));
                    }
                    p.sendMessage("(food " + p.getFoodLevel() + ")");
                } else if (w[0].equals("die")) {
                    p.killer = w.length > 2 ? player(w[2]) : null;
                    p.setHealth(0);
                    PlayerDeathEvent death = events.callEvent(new PlayerDeathEvent(p, p.getName() + " died"));
                    if (death.getDeathMessage() != null) {
                        Bukkit.broadcastMessage(death.getDeathMessage());
                    }
                } else if (w[0].equals("respawn")) {
                    p.setHealth(20);
                    p.teleport(p.getWorld().getSpawnLocation());
                    // Fires only after health and position are set, whereas the server fires it
                    // before placing the player, so listeners there can change the respawn
                    // location.
                    events.callEvent(new PlayerRespawnEvent(p));
                } else {
                    server.print(p.describe());
                }
            }
        } catch (RuntimeException e) {
            server.print("could not run \"" + line + "\": " + e);
        }
        return true;
    }

    private CraftPlayer player(String name) {
        CraftPlayer player = server.getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }
}
