/*
 * Toggles invisibility for players holding Ko.Vanish by hiding or showing them for every player
 * online at that moment. The vanished UUIDs live in a per-instance list, so this executor object
 * owns the state.
 */
package de.ObmeMex.KnockeDeIT20.CMDs;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_Vanish implements CommandExecutor {
	
	
	/**
	 * A UUID appears at most once, because add only runs after contains returned false.
	 */
	ArrayList<UUID> vanished = new ArrayList<UUID>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("vanish")) {
			if (sender instanceof Player) {
				final Player player = (Player) sender;
				if (player.hasPermission("Ko.Vanish")) {
					if (this.vanished.contains(player.getUniqueId())) {
						this.vanished.remove(player.getUniqueId());
						player.sendTitle("§7Vanish", "§e» §4Deaktivert");
						player.playSound(player.getLocation(), Sound.NOTE_PLING ,1 ,1 );
						for (Player online : Bukkit.getOnlinePlayers()) {
							online.showPlayer(player);
						}
					} else {
						this.vanished.add(player.getUniqueId());
						player.sendTitle("§7Vanish", "§e» §2Aktiviert");
						player.playSound(player.getLocation(), Sound.NOTE_PLING ,1 ,1 );
						for (Player online : Bukkit.getOnlinePlayers()) {
							online.hidePlayer(player);
						}
						
					}
				}
			}
		}
		return false;
	
}
}
