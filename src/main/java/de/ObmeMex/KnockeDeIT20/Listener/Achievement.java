/*
 * Cancels every achievement award event, so no player is ever granted an achievement.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

public class Achievement implements Listener {
	@EventHandler
	public void onPlayerAchievement(PlayerAchievementAwardedEvent e){
		 e.setCancelled(true);
	}
}
