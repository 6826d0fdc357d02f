/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.entity;

import org.bukkit.Location;

/** A fishing hook. */
public class Fish {
	private final Location location;

	public Fish(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location.clone();
	}
}
