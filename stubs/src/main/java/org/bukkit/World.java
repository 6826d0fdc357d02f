/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final String name;
	private final Map<String, Material> blocks = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The spawn is fixed at 0, 64, 0 in this stub; Bukkit returns the world's own spawn point.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public Block getBlockAt(Location loc) {
		return getBlockAt((int) Math.floor(loc.getX()), (int) Math.floor(loc.getY()), (int) Math.floor(loc.getZ()));
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	/** Every block is AIR until it is set. */
	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(x + " " + y + " " + z, Material.AIR);
	}

	public void setType(int x, int y, int z, Material type) {
		blocks.put(x + " " + y + " " + z, type);
		Bukkit.getServer().print("block " + x + " " + y + " " + z + " " + type);
	}
}
