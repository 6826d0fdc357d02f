/*
 * Toggles flight for players holding Ko.Fly: allowed and flying, or taken away, each with a title
 * and a sound.
 */
package de.ObmeMex.KnockeDeIT20.CMDs;

import de.ObmeMex.KnockeDeIT20.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Fly implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		Player p = (Player) cs;
		if(p.hasPermission("Ko.Fly")) {
			if(!p.getAllowFlight()) {
				p.setAllowFlight(true);
				p.setFlying(true);
				p.sendTitle("§7Fly", "§e» §2Aktiviert");
			} else {
				p.setAllowFlight(false);
				p.sendTitle("§7Fly", "§e» §4Deaktiviert");
			}
			p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
		} else {
			p.sendMessage(Main.Prefix + Main.noperms);
		}
		return true;
	}

}
