/*
 * Plugin entry point: on enable it loads a YAML config from a fixed path, registers the event
 * listeners and binds each named command to its executor. No executor is set for Launch, so that
 * command is handled by this class's own onCommand. Launch starts a repeating one-second task that
 * counts down to every online player through titles, chat and sounds, and then throws them all
 * upward. Static fields hold the message prefix, player collections and config, all reachable as
 * Main members without an instance.
 */
package de.ObmeMex.KnockeDeIT20.main;

import de.ObmeMex.KnockeDeIT20.CMDs.CMD_tp;
import de.ObmeMex.KnockeDeIT20.CMDs.CMDauthor;
import de.ObmeMex.KnockeDeIT20.CMDs.COMMAND_Build;
import de.ObmeMex.KnockeDeIT20.CMDs.COMMAND_DeathZone;
import de.ObmeMex.KnockeDeIT20.CMDs.COMMAND_Fly;
import de.ObmeMex.KnockeDeIT20.CMDs.COMMAND_Spec;
import de.ObmeMex.KnockeDeIT20.CMDs.COMMAND_UnSpec;
import de.ObmeMex.KnockeDeIT20.CMDs.COMMAND_Vanish;
import de.ObmeMex.KnockeDeIT20.CMDs.COMMAND_setspawn;
import de.ObmeMex.KnockeDeIT20.Listener.Achievement;
import de.ObmeMex.KnockeDeIT20.Listener.BuildListener;
import de.ObmeMex.KnockeDeIT20.Listener.CreatureSpawn;
import de.ObmeMex.KnockeDeIT20.Listener.Death;
import de.ObmeMex.KnockeDeIT20.Listener.DeathTP;
import de.ObmeMex.KnockeDeIT20.Listener.DropItem;
import de.ObmeMex.KnockeDeIT20.Listener.Extras;
import de.ObmeMex.KnockeDeIT20.Listener.FoodLevelChange;
import de.ObmeMex.KnockeDeIT20.Listener.Haken;
import de.ObmeMex.KnockeDeIT20.Listener.JoinItems;
import de.ObmeMex.KnockeDeIT20.Listener.JoinQuit;
import de.ObmeMex.KnockeDeIT20.Listener.JumpPad;
import de.ObmeMex.KnockeDeIT20.Listener.KeinFall;
import de.ObmeMex.KnockeDeIT20.Listener.Kits;
import de.ObmeMex.KnockeDeIT20.Listener.PickUpItem;
import de.ObmeMex.KnockeDeIT20.Listener.RespawnListener;
import de.ObmeMex.KnockeDeIT20.Listener.Rettungsplattform;
import de.ObmeMex.KnockeDeIT20.Listener.WeatherChange;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

@SuppressWarnings({ "unused", "static-access" })
public class Main extends JavaPlugin implements Listener {
	// Put in front of each countdown chat message below.
	public static String Prefix = "§6Knocke§3De§2IT §e»";
	public static String noperms = "§cDazu hast du keine Rechte!";
	// Static lists of Player objects, so entries are matched by player object and kept across any
	// number of Main instances.
	public static ArrayList<Player> build = new ArrayList<>();
	public static ArrayList<Player> sandstone = new ArrayList<>();
	// Both stay null until onEnable runs, so anything reading them earlier gets null.
	public static File f;
	public static FileConfiguration cfg;
	public static double a;
	// Maps one player to another, and the same player object can be a key only once.
	public static HashMap<Player, Player> lasthit = new HashMap<>();
	private static Main instance;
	// Assigned at the start of onEnable, before the listeners are built, so code in their
	// constructors can already read it.
	public static Plugin plugin;

	// Bukkit's getCommand returns null for a name not declared in the plugin descriptor, so every
	// name bound below must be declared there or enabling stops with a NullPointerException.
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§8-----------------------------------------------§m");
		Bukkit.getConsoleSender().sendMessage("§6Knocke§3De§2IT§7 wurde erfolgreich §2§lAktiviert§r§7.");
		Bukkit.getConsoleSender().sendMessage("            §7Author: §bMaxwell");
		Bukkit.getConsoleSender().sendMessage("            §7Version: §b2.0");
		Bukkit.getConsoleSender().sendMessage("§8-----------------------------------------------§m");
		plugin = this;
		// The path is relative to the server's working directory, not this plugin's data folder.
		f = new File("plugins//KnockeDeIT//config.yml");
		cfg = YamlConfiguration.loadConfiguration(f);

		Bukkit.getPluginManager().registerEvents(new Achievement(), this);
		Bukkit.getPluginManager().registerEvents(new DropItem(), this);
		Bukkit.getPluginManager().registerEvents(new BuildListener(), this);
		Bukkit.getPluginManager().registerEvents(new FoodLevelChange(), this);
		Bukkit.getPluginManager().registerEvents(new Haken(), this);
		Bukkit.getPluginManager().registerEvents(new Death(), this);
		Bukkit.getPluginManager().registerEvents(new JumpPad(), this);
		Bukkit.getPluginManager().registerEvents(new KeinFall(), this);
		Bukkit.getPluginManager().registerEvents(new PickUpItem(), this);
		Bukkit.getPluginManager().registerEvents(new WeatherChange(), this);
		Bukkit.getPluginManager().registerEvents(new JoinItems(), this);
		Bukkit.getPluginManager().registerEvents(new JoinQuit(), this);
		Bukkit.getPluginManager().registerEvents(new Kits(), this);
		Bukkit.getPluginManager().registerEvents(new DeathTP(), this);
		Bukkit.getPluginManager().registerEvents(new RespawnListener(), this);
		Bukkit.getPluginManager().registerEvents(new CreatureSpawn(), this);
		Bukkit.getPluginManager().registerEvents(new Rettungsplattform(), this);
		Bukkit.getPluginManager().registerEvents(new Extras(), this);
		// This listener object and the one bound to setDeathZone below are two separate instances.
		Bukkit.getPluginManager().registerEvents(new COMMAND_DeathZone(), this);

		getCommand("Build").setExecutor(new COMMAND_Build());
		getCommand("setDeathZone").setExecutor(new COMMAND_DeathZone());
		getCommand("TP").setExecutor(new CMD_tp());
		getCommand("Fly").setExecutor(new COMMAND_Fly());
		getCommand("setspawn").setExecutor(new COMMAND_setspawn());
		getCommand("Spec").setExecutor(new COMMAND_Spec());
		getCommand("UnSpec").setExecutor(new COMMAND_UnSpec());
		getCommand("Vanish").setExecutor(new COMMAND_Vanish());
		getCommand("author").setExecutor(new CMDauthor());
		// /end and the Online-Spieler head click both stand in Extras; this second instance only
		// serves the command, as Extras keeps no instance fields.
		getCommand("end").setExecutor(new Extras());
	}

	// This holds the id of the repeating task, so that the task can cancel itself once the boost
	// fires, and a new /Launch can cancel a countdown that is still running.
	int countdown;
	// This is the countdown start value. It is shared state: it is decremented inside the task and
	// put back to 4 after the launch and on each /Launch, so every countdown starts from 4.
	int high = 4;
	  
	// On a command this plugin declares but has bound to no executor, Bukkit calls this method.
	// Returning false, for another command name or a sender without Ko.Krank, makes Bukkit show
	// the command's usage text.
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (!cmd.getName().equalsIgnoreCase("Launch") || !cs.hasPermission("Ko.Krank")) {
			return false;
		}
		// An earlier countdown still running is cancelled, so only one task launches the players.
		Bukkit.getScheduler().cancelTask(countdown);
		// Worked run: at tick 0 high drops to 3 and 3 is shown, then 2, 1 and 0 follow one second
		// apart, and at tick 80 the run finds 0 and launches. The boost thus comes about four
		// seconds after the command.
		high = 4;
		// counts down once per second, then boosts every online player upwards
		countdown = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // high is stepped once per run, so each player sees the same count once a second.
                if(high != 0) {
                    high--;
                    for (Player pp : Bukkit.getOnlinePlayers()) {
                        pp.sendTitle("§7Launch Event" , "§e» §7" + high);
                        pp.sendMessage(Prefix + " §7Jeder Spieler bekommt in§c " + high + " §7Sekunden ein Boost");
    	            	pp.playSound(pp.getLocation(), Sound.NOTE_PLING, 1, 1);
                    }
                } else {
                    for (Player pp : Bukkit.getOnlinePlayers()) {
                        // Each player keeps its own horizontal motion and gets Y set to 4.
                        Vector vector = pp.getVelocity();
                        // The Y component is set, not added, so every player gets the same upward
                        // speed whatever they were doing.
                        vector.setY(4);
                        pp.setVelocity(vector);
    	            	pp.sendTitle("§7Event", "§e» §7Launch");
    	            	pp.playSound(pp.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
    	            	// Both effects last 20 ticks, about one second, at amplifier 5.
    	            	pp.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 5));
    	            	pp.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 5));
                    }
                    high = 4;
                    // countdown already holds this task's id here, because the scheduler assigns
                    // the id before the first run, which comes on a later tick.
                    Bukkit.getScheduler().cancelTask(countdown);
                }
            }
        }, 0L, 20L);
		return true;
	}

	// Only prints the shutdown banner; no state is saved or cleared here.
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§8-----------------------------------------------§m");
		Bukkit.getConsoleSender().sendMessage("§6Knocke§3De§2IT§7 wurde erfolgreich §4§lDeaktivert§r§7.");
		Bukkit.getConsoleSender().sendMessage("            §7Author: §bMaxwell");
		Bukkit.getConsoleSender().sendMessage("            §7Version: §b2.0");
		Bukkit.getConsoleSender().sendMessage("§8-----------------------------------------------§m");
	}
}
