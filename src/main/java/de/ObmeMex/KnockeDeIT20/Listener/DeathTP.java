/*
 * Sends the fixed text "gi" to the dying player whenever onDeath is called with a death event.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathTP implements Listener {

	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity().getPlayer();
		p.sendMessage("gi");
	}
}
