/*
 * Cancels all fall damage.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class KeinFall implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Only fall damage is cancelled, for any entity and not just players; every other cause
		// passes.
		if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
			e.setCancelled(true);
		}
	}
}
