/*
 * Join and quit messages behind the prefix. A player who leaves is taken out of Main.build,
 * Main.sandstone and Main.lasthit, so those static collections keep no offline players.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import de.ObmeMex.KnockeDeIT20.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuit implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.setJoinMessage(Main.Prefix + " §e" + e.getPlayer().getName() + " §7hat den Server betreten");
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage(Main.Prefix + " §e" + p.getName() + " §7hat den Server verlassen");
		Main.build.remove(p);
		Main.sandstone.remove(p);
		Main.lasthit.remove(p);
	}
}
