/*
 * Stand-in for the Minecraft server: one world "world" with its spawn at 0 64 0. It loads the
 * plug-in through its plugin.yml, enables it, ticks 20 times a second and turns each console line
 * into the event or call it names, printing one line for everything the plug-in does.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public final World world = new World("world");
	/** The online players by lower-case name, in the order they joined. */
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final PluginManager pluginManager = new PluginManager();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	/** The commands of plugin.yml by lower-case name. */
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final PrintStream out;
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public void print(String line) {
		out.println(line);
	}

	/** Reads plugin.yml through the loader, creates the plug-in's main class and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin enable(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			String usage = command.getValue() == null ? null : (String) command.getValue().get("usage");
			commands.put(command.getKey().toLowerCase(Locale.ROOT), new PluginCommand(command.getKey(), usage, plugin));
		}
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		plugin.onDisable();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	/** Fires the event and says so when a handler cancelled it; true when cancelled. */
	private boolean fire(String who, Event event) {
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			print(who + event.getClass().getSimpleName() + " cancelled");
		}
		return event.isCancelled();
	}

	private void broadcast(String message) {
		if (message != null) {
			print(message);
		}
	}

	/** Carries out one console line (see the README). */
	public void run(String line) {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
		case "":
			return;
		case "join":
			// Each join places the player at the world spawn, even one who joined before;
			// Minecraft puts a returning player back where they left.
			Player joined = new Player(w[1], world.getSpawnLocation());
			players.put(w[1].toLowerCase(Locale.ROOT), joined);
			PlayerJoinEvent join = new PlayerJoinEvent(joined, w[1] + " joined the game");
			pluginManager.callEvent(join);
			broadcast(join.getJoinMessage());
			return;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(Bukkit.getPlayerExact(w[1]), w[1] + " left the game");
			pluginManager.callEvent(quit);
			players.remove(w[1].toLowerCase(Locale.ROOT));
			broadcast(quit.getQuitMessage());
			return;
		case "op":
			Bukkit.getPlayerExact(w[1]).setOp(true);
			return;
		case "inv":
			print("[" + w[1] + "] inventory " + Bukkit.getPlayerExact(w[1]).getInventory());
			return;
		case "setblock":
			block(w, 1).setType(Material.valueOf(w[4]));
			return;
		case "console":
			command(console, w);
			return;
		case "mob":
			fire("", new CreatureSpawnEvent());
			return;
		case "rain":
			fire("", new WeatherChangeEvent());
			return;
		default:
			break;
		}
		Player p = Bukkit.getPlayerExact(w[0]);
		if (p == null) {
			print("No such player or console line: " + line);
			return;
		}
		String who = "[" + p.getName() + "] ";
		if (w[1].startsWith("/")) {
			command(p, w);
			return;
		}
		switch (w[1]) {
		case "move":
			Location to = location(w, 2);
			to.setYaw(w.length > 5 ? Float.parseFloat(w[5]) : p.getLocation().getYaw());
			to.setPitch(w.length > 6 ? Float.parseFloat(w[6]) : p.getLocation().getPitch());
			p.move(to);
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "rightclick":
			Block clicked = w.length > 4 ? block(w, 2) : null;
			fire(who, new PlayerInteractEvent(p, clicked == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, clicked));
			break;
		case "click":
			fire(who, new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(w[2])));
			break;
		case "hit":
			// A hit always deals 1 damage, whatever the attacker holds; in Minecraft the damage
			// depends on the weapon.
			Bukkit.getPlayerExact(w[2]).damage(1, p);
			break;
		case "fall":
			if (!fire(who, new EntityDamageEvent(EntityDamageEvent.DamageCause.FALL))) {
				// A fall always costs 1 health, whatever the height; in Minecraft fall damage
				// grows with the distance fallen.
				p.setHealth(Math.max(0, p.getHealth() - 1));
			}
			break;
		case "fish":
			fire(who, new PlayerFishEvent(p, new Fish(location(w, 2)), PlayerFishEvent.State.IN_GROUND));
			break;
		case "drop":
			if (!fire(who, new PlayerDropItemEvent(p))) {
				// Dropping empties the whole hand; in Minecraft a plain drop throws only one item
				// of the held stack.
				p.setItemInHand(null);
			}
			break;
		case "pickup":
			if (!fire(who, new PlayerPickupItemEvent(p))) {
				p.getInventory().addItem(new ItemStack(Material.valueOf(w[2])));
			}
			break;
		case "place":
			if (!fire(who, new BlockPlaceEvent(p))) {
				block(w, 2).setType(Material.valueOf(w[5]));
			}
			break;
		case "break":
			if (!fire(who, new BlockBreakEvent(p))) {
				block(w, 2).setType(Material.AIR);
			}
			break;
		case "die":
			p.setHealth(0);
			break;
		case "respawn":
			p.spigot().respawn();
			break;
		case "hunger":
			fire(who, new FoodLevelChangeEvent());
			break;
		case "achievement":
			fire(who, new PlayerAchievementAwardedEvent(p));
			break;
		default:
			print("Unknown console line: " + line);
		}
	}

	/** The sender types the command w[1] ("/NAME") with the words after it as arguments. */
	private void command(CommandSender sender, String[] w) {
		String label = w[1].substring(1);
		PluginCommand command = Bukkit.getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
		}
	}

	/** The point given by the console words X Y Z that start at from. */
	private Location location(String[] w, int from) {
		return new Location(world, Double.parseDouble(w[from]), Double.parseDouble(w[from + 1]), Double.parseDouble(w[from + 2]));
	}

	private Block block(String[] w, int from) {
		return location(w, from).getBlock();
	}

	/** java -jar stand-in.jar plugin.jar: runs until "stop" or the end of standard input. */
	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				StandInServer.class.getClassLoader());
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.enable(loader);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			long nextTick = System.currentTimeMillis() + 50;
			for (String line = lines.poll(); line != null; line = lines.poll()) {
				if (line.trim().equals("stop")) {
					server.disable();
					return;
				}
				try {
					server.run(line);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
			server.tick(1);
			Thread.sleep(Math.max(0, nextTick - System.currentTimeMillis()));
		}
	}
}
