/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/** Tasks run on ticks, 20 a second; the server calls tick() once a tick. */
public class BukkitScheduler {
	private static final class Task {
		final Runnable runnable;
		final long period;
		long nextTick;

		Task(Runnable runnable, long nextTick, long period) {
			this.runnable = runnable;
			this.nextTick = nextTick;
			this.period = period;
		}
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int lastId;

	/** The first run is delay ticks from now, the next tick for a delay of 0 or 1. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, currentTick + Math.max(1, delay) - 1, period));
		return lastId;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/** Runs every task that is due at the current tick, then moves on one tick. */
	public void tick() {
		for (Integer id : tasks.keySet().toArray(new Integer[0])) {
			Task task = tasks.get(id);
			if (task != null && task.nextTick <= currentTick) {
				if (task.period < 0) {
					cancelTask(id);
				} else {
					task.nextTick = currentTick + Math.max(1, task.period);
				}
				task.runnable.run();
			}
		}
		currentTick++;
	}
}
