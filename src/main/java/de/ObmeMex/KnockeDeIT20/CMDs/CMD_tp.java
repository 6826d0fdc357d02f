/*
 * Teleports the calling player to the online player named by the only argument, then confirms with
 * a chat line, a title and a sound and pushes the caller upward. The Ko.tp permission gates
 * everything, and an unknown name or the caller's own name is rejected with a message.
 */
package de.ObmeMex.KnockeDeIT20.CMDs;

import de.ObmeMex.KnockeDeIT20.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class CMD_tp implements CommandExecutor{
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Prefix + " §4 Du musst ein Spieler sein...");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("Ko.tp")) {
		if(args.length==1) {
			Player t = Bukkit.getPlayer(args[0]);
			if(t != null) {
				// Compares references, so the teleport is refused when the name resolves to the
				// caller's own Player object.
				if(t != sender) {
					
				p.teleport(t);
				p.sendMessage(Main.Prefix+"§7Du wurdest zu"+"§6"+t.getName()+"§7teleportiert");
				p.sendTitle("§7Teleport", "§7» "+t.getName());
				p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
				Vector vector = p.getVelocity();
				// Only Y is replaced, so horizontal speed is kept and the caller gets an upward
				// push of 2.
				vector.setY(2);
				p.setVelocity(vector);
				}
				else {
				p.sendMessage(Main.Prefix+"§cDu kannst dich nicht zu dir teleportieren!");
				}
			}
			else {
				p.sendMessage(Main.Prefix+"§cDieser Spieler ist nicht online!");
			}
			
		}
		}
		else {
			p.sendMessage(Main.Prefix+"§cKeine Rechte");
		}
		// Only a permitted caller with a wrong number of arguments gets the usage.
		return args.length == 1 || !p.hasPermission("Ko.tp");
	}

}
