/*
 * Sets the height of the death zone for players holding Ko.DeathZone: the caller's Y goes to
 * Main.cfg under DeathZone and is saved to Main.f. As a listener it kills every player who moves
 * below that height once one is set; the Death listener names a killer who hit them just before.
 */
package de.ObmeMex.KnockeDeIT20.CMDs;

import de.ObmeMex.KnockeDeIT20.main.Main;

import java.io.IOException;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class COMMAND_DeathZone implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		Player p = (Player) cs;
		if(p.hasPermission("Ko.DeathZone")) {
			double height = p.getLocation().getY();
			Main.cfg.set("DeathZone", height);
			try {
				Main.cfg.save(Main.f);
			} catch (IOException e) {
				e.printStackTrace();
			}
			p.sendMessage(Main.Prefix + " §7Die DeathZone wurde auf §eY " + height + " §7gesetzt!");
			p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
		} else {
			p.sendMessage(Main.Prefix + Main.noperms);
		}
		return true;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(Main.cfg.contains("DeathZone") && p.getLocation().getY() < Main.cfg.getDouble("DeathZone")) {
			p.setHealth(0);
		}
	}
}
