/*
 * Toggles a build mode for players holding Ko.Build. Entering adds the player to the shared
 * Main.build collection and switches to creative, and leaving removes them and switches to
 * survival. Both directions show a title, play a sound and push the player upward.
 */
package de.ObmeMex.KnockeDeIT20.CMDs;

import de.ObmeMex.KnockeDeIT20.main.Main;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class COMMAND_Build implements CommandExecutor   {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("build")) {
			if(!(cs instanceof Player)) {
				cs.sendMessage(Main.Prefix + " §4 Du musst ein Spieler sein...");
				
			}
			else {
				Player p = (Player) cs;
				if(p.hasPermission("Ko.Build")) {
					
					// Toggle build mode
					if(args.length == 0 && !Main.build.contains(p)) {
						
						Main.build.add(p);
						p.sendTitle("§7BauModus", "§e» §2Aktiviert");
						p.setGameMode(GameMode.CREATIVE);
						p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
						// Only Y is set, so horizontal speed is kept; entering uses 1 and leaving
						// uses 2.
						Vector vector = p.getVelocity();
						vector.setY(1);
						p.setVelocity(vector);
						
					}else {
						// Reached when the player is already in build mode or gives any argument,
						// so a call with arguments always switches to survival.
						Main.build.remove(p);
						p.sendTitle("§7BauModus", "§e» §4Deaktivert");
						p.setGameMode(GameMode.SURVIVAL);
						p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
						Vector vector = p.getVelocity();
						vector.setY(2);
						p.setVelocity(vector);
					}
					
				}else {
					p.sendMessage(Main.Prefix+ " §cFehler: Nutze /build!");
						
					}
			}
								
		}
		
		
		return false;
	}
	
}
