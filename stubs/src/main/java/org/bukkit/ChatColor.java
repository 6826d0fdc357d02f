/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit;

public enum ChatColor {
	;

	/** Removes every colour or format code (the section sign and the character after it). */
	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("§.", "");
	}
}
