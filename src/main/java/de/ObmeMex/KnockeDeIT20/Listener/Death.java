/*
 * Rewrites death messages and always empties the dead player's drops. A death with a player killer
 * gets a kill message, a title naming the killer and a check for the spawn file. Any other death
 * is announced as a plain death, and the player is respawned at once.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import de.ObmeMex.KnockeDeIT20.main.Main;

import java.io.File;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Death implements Listener  {
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity().getPlayer();
		if(e.getEntity().getKiller() instanceof Player ) {
			Player k = e.getEntity().getPlayer().getKiller();
			e.setDeathMessage(Main.Prefix + " §e"+e.getEntity().getName()+" §7wurde von§e"+e.getEntity().getKiller().getName()+" §7getötet!");
			p.sendTitle("§c✖","§7von §7"+k.getName());
			e.getDrops().clear();
			File file = new File("plugins//KnockeDeIT//Spawns.yml");
		    if(!file.exists()) {
		    	p.sendMessage(Main.Prefix + "§c Bitte Setze den Spawn um Das System zu aktivieren !");
		    }
		    if(!file.exists()) {
		    	p.sendMessage(Main.Prefix+ " §4Es wurde kein Spawn gesetzt");
		    }
		}
		else {
			
			e.setDeathMessage(Main.Prefix+ " §e"+e.getEntity().getName()+ " §7ist getorben");
			// Within this listener, a forced respawn happens only here; players killed by another
			// player are not respawned by this code.
			p.spigot().respawn();
			p.sendTitle("§c✖", "");
			e.getDrops().clear();
			
		}
	}

}
