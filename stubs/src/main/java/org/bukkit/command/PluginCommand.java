/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/** A command declared in plugin.yml; without an executor of its own it goes to the plug-in. */
public class PluginCommand extends Command {
	private final JavaPlugin owner;
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, JavaPlugin owner) {
		super(name);
		this.usage = usage == null ? "/" + name : usage;
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the command; a false answer sends the usage to the sender. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = (executor == null ? owner : executor).onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage(usage.replace("<command>", label));
		}
		return success;
	}
}
