/*
 * Cancels every food level change, so hunger neither drops nor rises for any player.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevelChange implements Listener {

	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}
	
	
}
