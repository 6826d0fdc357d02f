/*
 * Saves the calling player's position as the lobby spawn for players holding Ko.setspawn. X, Y, Z,
 * Yaw, Pitch and Worldname go to Spawns.yml, where /end, Death and RespawnListener read them.
 */
package de.ObmeMex.KnockeDeIT20.CMDs;

import de.ObmeMex.KnockeDeIT20.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class COMMAND_setspawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		Player p = (Player) cs;
		if(p.hasPermission("Ko.setspawn")) {
			File file = new File("plugins//KnockeDeIT//Spawns.yml");
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			Location loc = p.getLocation();
			cfg.set("X", loc.getX());
			cfg.set("Y", loc.getY());
			cfg.set("Z", loc.getZ());
			cfg.set("Yaw", loc.getYaw());
			cfg.set("Pitch", loc.getPitch());
			cfg.set("Worldname", loc.getWorld().getName());
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			p.sendMessage(Main.Prefix + " §7Der Spawn wurde gesetzt!");
			p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
		} else {
			p.sendMessage(Main.Prefix + Main.noperms);
		}
		return true;
	}

}
