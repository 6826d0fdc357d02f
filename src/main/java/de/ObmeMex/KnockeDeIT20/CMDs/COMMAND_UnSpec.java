/*
 * Takes players holding Ko.UnSpec out of spectator mode into survival, with a title and a sound.
 */
package de.ObmeMex.KnockeDeIT20.CMDs;

import de.ObmeMex.KnockeDeIT20.main.Main;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_UnSpec implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		Player p = (Player) cs;
		if(p.hasPermission("Ko.UnSpec")) {
			p.setGameMode(GameMode.SURVIVAL);
			p.sendTitle("§7Spec", "§e» §4Deaktiviert");
			p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
		} else {
			p.sendMessage(Main.Prefix + Main.noperms);
		}
		return true;
	}

}
