/*
 * Cancels every item pickup, so no player picks anything up in the lobby.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PickUpItem implements Listener {

	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		e.setCancelled(true);
	}
}
