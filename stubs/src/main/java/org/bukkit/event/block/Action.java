/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
