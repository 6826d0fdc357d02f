/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print(message);
	}

	/** The console has every permission. */
	@Override
	public boolean hasPermission(String permission) {
		return true;
	}
}
