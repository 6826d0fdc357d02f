/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit;

public enum Sound {
	CHEST_OPEN, ENDERDRAGON_WINGS, NOTE_PLING, WITHER_SHOOT
}
