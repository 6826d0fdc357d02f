/*
 * Only players in build mode (Main.build, filled by /Build) may place or break blocks; for everyone
 * else both are cancelled.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import de.ObmeMex.KnockeDeIT20.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildListener implements Listener {

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!Main.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(!Main.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
