/*
 * Answers the author command with a framed block of chat lines and a note sound. It always returns
 * false, which Bukkit takes as a request to show the command's usage text.
 */
package de.ObmeMex.KnockeDeIT20.CMDs;

import de.ObmeMex.KnockeDeIT20.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDauthor implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args) {
		// Any command name other than author passes through without output.
		if(command.getName().equalsIgnoreCase("author")) {
			Player p = (Player) sender;
			p.sendMessage("§7----------------------------------------");
			p.sendMessage(Main.Prefix+" Author: ExampleDev");
			p.sendMessage(Main.Prefix+" §cEs ist kostenlos auf SpigotMC.org zum Downloaden");
			p.sendMessage(Main.Prefix+" §6 Das Plugin wurde für server.example geschrieben");
			p.sendMessage("§7----------------------------------------");
			p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
			
		}
		return false;
	}

}
