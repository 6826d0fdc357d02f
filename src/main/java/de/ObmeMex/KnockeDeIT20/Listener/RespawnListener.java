/*
 * Once /setspawn has written Spawns.yml, a respawning player comes back at the saved spawn (the
 * keys that /end reads); without the file, or without a world name in it, the world's own respawn
 * location stays.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class RespawnListener implements Listener {

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins//KnockeDeIT//Spawns.yml"));
		if(cfg.getString("Worldname") != null) {
			e.setRespawnLocation(new Location(Bukkit.getWorld(cfg.getString("Worldname")), cfg.getDouble("X"),
					cfg.getDouble("Y"), cfg.getDouble("Z"), (float) cfg.getDouble("Yaw"), (float) cfg.getDouble("Pitch")));
		}
	}
}
