/*
 * Cancels every creature spawn event whatever the spawn reason, so no new creature appears in any
 * world.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CreatureSpawn implements Listener {

	@EventHandler
	public void onSpawnS(CreatureSpawnEvent e) {
		e.setCancelled(true);
	}
}
