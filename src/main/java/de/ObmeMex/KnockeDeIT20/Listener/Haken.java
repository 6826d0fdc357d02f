/*
 * Grappling hook: reeling in a fishing rod whose hook lies on the ground pulls the player toward
 * the hook, with some lift and a sound. The Angler kit hands out the rod.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.util.Vector;

public class Haken implements Listener {

	@EventHandler
	public void onFish(PlayerFishEvent e) {
		Player p = e.getPlayer();
		if(e.getState() == PlayerFishEvent.State.IN_GROUND) {
			// From the player toward the hook, scaled down, and lifted so the player clears the ground.
			Vector vector = e.getHook().getLocation().toVector().subtract(p.getLocation().toVector()).multiply(0.3);
			vector.setY(vector.getY() + 0.8);
			p.setVelocity(vector);
			p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
		}
	}
}
