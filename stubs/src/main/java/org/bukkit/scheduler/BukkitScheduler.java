/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/** Tasks run on ticks, 20 a second; the server calls tick() once a tick. */
public class BukkitScheduler {
	private final Map<Integer, long[]> timing = new LinkedHashMap<>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int lastId;

	/** The first run is delay ticks from now, the next tick for a delay of 0 or 1. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, task);
		timing.put(lastId, new long[] { currentTick + Math.max(1, delay) - 1, period });
		return lastId;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
		timing.remove(taskId);
	}

	/** Runs every task that is due at the current tick, then moves on one tick. */
	public void tick() {
		for (Integer id : timing.keySet().toArray(new Integer[0])) {
			long[] time = timing.get(id);
			if (time != null && time[0] <= currentTick) {
				Runnable task = tasks.get(id);
				if (time[1] < 0) {
					cancelTask(id);
				} else {
					time[0] = currentTick + Math.max(1, time[1]);
				}
				task.run();
			}
		}
		currentTick++;
	}
}
