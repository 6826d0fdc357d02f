/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit;

import java.util.Collection;
import java.util.Locale;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.StandInServer;

public final class Bukkit {
	private static StandInServer server;

	private Bukkit() {
	}

	public static StandInServer getServer() {
		return server;
	}

	public static void setServer(StandInServer newServer) {
		server = newServer;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name.toLowerCase(Locale.ROOT));
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/** The player of exactly that name, in any case. */
	public static Player getPlayerExact(String name) {
		return server.players.get(name.toLowerCase(Locale.ROOT));
	}

	/** The exact name first, else the shortest online name that starts with it, in any case. */
	public static Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		for (Player player : getOnlinePlayers()) {
			if (player.getName().toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT))
					&& (found == null || player.getName().length() < found.getName().length())) {
				found = player;
			}
		}
		return found;
	}

	public static World getWorld(String name) {
		return server.world.getName().equalsIgnoreCase(name) ? server.world : null;
	}

	/**
	 * The owner is ignored here, so the inventory keeps no holder, unlike Bukkit, where getHolder
	 * returns the owner given.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}
}
