/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;

public class PlayerFishEvent extends PlayerEvent {
	public enum State {
		IN_GROUND
	}

	private final Fish hook;
	private final State state;

	public PlayerFishEvent(Player player, Fish hook, State state) {
		super(player);
		this.hook = hook;
		this.state = state;
	}

	public Fish getHook() {
		return hook;
	}

	public State getState() {
		return state;
	}
}
