/*
 * Hands out and removes lobby items by height on each player move. Above y 25 a named chest goes
 * to slot 8 and an enchanted stick to slot 0, and below y 25 slots 6 to 8 and every chest are
 * emptied. Holding any chest counts as having the items, which stops both handlers from repeating
 * their work on every move.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinItems implements Listener  {
	// Above y=25 (spawn area) the player gets the extras chest and the knockback stick
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
	Player p = e.getPlayer();
	if(p.getLocation().getY() >25 &&!p.getInventory().contains(Material.CHEST)) {
		ItemStack chest = new ItemStack(Material.CHEST);
		ItemMeta chestMeta = chest.getItemMeta();
		chestMeta.setDisplayName("§6Extras");
		chestMeta.setLore(Arrays.asList("§7Suche dir Extras aus"));
		chest.setItemMeta(chestMeta);
		p.getInventory().setItem(8, chest);
		
		
		ItemStack stick = new ItemStack(Material.STICK);
		ItemMeta stickMeta = stick.getItemMeta();
		stickMeta.setDisplayName("§6Knocker");
		// The third argument lifts the level cap, which allows durability 10 beyond the normal
		// maximum.
		stickMeta.addEnchant(Enchantment.DURABILITY, 10, true);
		stickMeta.addEnchant(Enchantment.KNOCKBACK, 1, true);
		stick.setItemMeta(stickMeta);
		p.getInventory().setItem(0, stick);
		
	}
}
	
	// Below y=25 the lobby items are cleared again
	@EventHandler
	public void onMove2(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// At exactly y 25 neither handler acts, and slot 0 keeps the stick, because only slots 6,
		// 7 and 8 and the chests are cleared.
		if(p.getLocation().getY() <25 && p.getInventory().contains(Material.CHEST)) {
			ItemStack i = new ItemStack(Material.AIR);
			p.getInventory().setItem(8, i);
			p.getInventory().setItem(6, i);
			p.getInventory().setItem(7, i);
			// The chest may have been moved out of slots 6 to 8; it is removed wherever it is.
			p.getInventory().remove(Material.CHEST);
			p.playSound(p.getLocation(), Sound.NOTE_PLING ,1 ,1 );
		}
	}

}
