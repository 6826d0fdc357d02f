/*
 * Rescue platform: a right-click while holding a blaze rod (the RettungsEinheit kit's "Retter in
 * der Not") puts a 3x3 platform one block under the player's feet and uses the rod up. Only air
 * is filled, and those blocks turn back to air five seconds later.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import de.ObmeMex.KnockeDeIT20.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Rettungsplattform implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.BLAZE_ROD) {
			final ArrayList<Block> platform = new ArrayList<Block>();
			Block feet = p.getLocation().getBlock();
			for(int x = -1; x <= 1; x++) {
				for(int z = -1; z <= 1; z++) {
					Block b = feet.getRelative(x, -1, z);
					if(b.getType() == Material.AIR) {
						b.setType(Material.GLASS);
						platform.add(b);
					}
				}
			}
			p.setItemInHand(null);
			p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
			// 100 ticks are five seconds.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.plugin, new Runnable() {
				@Override
				public void run() {
					for(Block b : platform) {
						b.setType(Material.AIR);
					}
				}
			}, 100L);
		}
	}
}
