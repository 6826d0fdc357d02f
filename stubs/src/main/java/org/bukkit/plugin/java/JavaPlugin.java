/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command of that name from plugin.yml, in any case; null for a name not declared there. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
