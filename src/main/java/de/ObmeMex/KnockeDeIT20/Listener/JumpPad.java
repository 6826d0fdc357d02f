/*
 * Launches players forward from golden pressure plates and sets a negative fall distance on every
 * move.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class JumpPad implements Listener{
	@EventHandler
	public void onMove(PlayerMoveEvent e){
	// Negative fall distance keeps players from taking fall damage
	e.getPlayer().setFallDistance(-100);
	Player p = e.getPlayer();
	Location loc = e.getPlayer().getLocation();
	Block b = p.getWorld().getBlockAt(loc);
	// Checks the block at the player's feet. For example, looking level toward north gives
	// direction (0, 0, -1), which becomes (0, 0.14, -1) and then (0, 0.56, -4).
	if(b.getType() == Material.GOLD_PLATE){
	    Vector dir = p.getLocation().getDirection();
	    dir.setY(0.14);
	    p.setVelocity(dir.multiply(4));
	    p.playSound(loc, Sound.WITHER_SHOOT, 100, 100);
			
	}
}
}
