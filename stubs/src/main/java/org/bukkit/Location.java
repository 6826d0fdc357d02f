/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location implements Cloneable {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this(world, x, y, z, 0, 0);
	}

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public Block getBlock() {
		return world.getBlockAt(this);
	}

	public Vector toVector() {
		return new Vector(x, y, z);
	}

	/** The unit vector the yaw and pitch look along: yaw 0 looks toward +z, pitch 90 straight down. */
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double horizontal = Math.cos(pitchRad);
		return new Vector(-horizontal * Math.sin(yawRad), -Math.sin(pitchRad), horizontal * Math.cos(yawRad));
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		// Gives only the world name and x, y, z to two decimals, without yaw and pitch, unlike
		// Bukkit, whose text names every field, yaw and pitch included.
		return String.format(java.util.Locale.ROOT, "%s %.2f %.2f %.2f", world == null ? null : world.getName(), x, y, z);
	}
}
