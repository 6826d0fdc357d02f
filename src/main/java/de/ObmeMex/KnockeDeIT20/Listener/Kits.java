/*
 * Handles clicks in the window titled §2Kits: each handler compares the clicked stack with one of
 * the static icon stacks and, on a match, replaces the player's inventory with that kit. Each
 * matching handler follows the same sequence: clear the inventory, build the kit item, show a
 * title, apply a short blindness, throw the player upward, play a sound, remove speed and jump
 * effects, place the kit item from slot 1 and close the window. ItemStack.equals compares type,
 * amount and meta, so the menu's stacks must be built exactly like these icons to match.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Kits implements Listener{
	
	/**
	 * Menu icons that the handlers compare clicked stacks against. Each has amount 1 and a display
	 * name starting with the §e colour code, so a renamed copy or a stack of two will not match.
	 */
	private static ItemStack endermann = createItem("§eEndermann", Material.ENDER_PEARL, 1);
	private static ItemStack angler = createItem("§eAngler", Material.FISHING_ROD, 1);
	private static ItemStack speedy2 = createItem("§eSpeedy-2", Material.FEATHER, 1);
	private static ItemStack Jump2 = createItem("§eJumper-2", Material.SLIME_BALL, 1);
	private static ItemStack Snowball = createItem("§eSchneemann", Material.SNOW_BALL, 1);
	private static ItemStack Schuetze = createItem("§eSchütze", Material.BOW, 1);
	private static ItemStack Glass = createItem("", Material.STAINED_GLASS_PANE, 1);
	private static ItemStack Rettungs = createItem("§eRettungsEinheit", Material.BLAZE_ROD, 1);
	private static ItemStack Spawn = createItem("§eSpawner", Material.BOAT, 1);
	
	
	/**
	 * Builds a stack of the given material and amount and sets its display name. getItemMeta hands
	 * back a copy of the meta, so the name only takes effect once setItemMeta writes it back.
	 */
	private static ItemStack createItem(String name, Material material, int anz) {
		ItemStack item = new ItemStack(material, anz);
		ItemMeta meta = item.getItemMeta();
		
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		
		return item;
	}
	@EventHandler
	public void onClickEnder(InventoryClickEvent event) {
		// Bukkit calls every handler in this class for every inventory click, so each one checks
		// the window title and its own icon before doing anything.
		Player player = (Player) event.getWhoClicked();
		// getCurrentItem is null, for example on a click outside the inventory window or on an empty
		// slot, and such clicks are skipped.
		ItemStack clicked = event.getCurrentItem();
		// getName returns the window title with its colour codes, and the comparison below needs
		// the exact string including §2.
		String name = event.getInventory().getName();
		
		if (name.equals("§2Kits") && clicked != null) {
			// Icon materials differ from handler to handler, so a single click matches at most one
			// handler.
			if (clicked.equals(endermann)) {
				
				
				// Clearing first means the kit replaces whatever the player was carrying instead
				// of adding to it.
				player.getInventory().clear();
			
				// Three renamed ender pearls, the only item this kit places in the inventory.
				ItemStack EnderPerle = new ItemStack(Material.ENDER_PEARL, 3);
				ItemMeta met = EnderPerle.getItemMeta();
				met.setDisplayName("§9Enderperle");
				
				EnderPerle.setItemMeta(met);
				
				ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
				
				player.sendTitle("§7 Endermann", "§e» §7Ausgewählt");
				// Blindness for 20 ticks, one second at the normal rate of 20 ticks per second,
				// with amplifier 10.
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				// Keeps the current horizontal velocity and sets the vertical component to 1,
				// launching the player upward as the menu closes.
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				// Volume 1 and pitch 1, played at the player's own location.
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				
				
				
				// Clears any speed or jump effect the player still has, so the new kit starts
				// without them.
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
				
				player.getInventory().removeItem(EnderPerle);
				player.getInventory().removeItem(Angel);
				// Slot 1 is the second hotbar slot; slot 0 stays empty after the clear.
				player.getInventory().setItem(1, EnderPerle);
				player.closeInventory();
			}
			
		}
	}
	@EventHandler
	public void onClickAngel(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		
		if (name.equals("§2Kits") && clicked != null) {
			if (clicked.equals(angler)) {
				
				
				player.getInventory().clear();
			
				ItemStack EnderPerle = new ItemStack(Material.ENDER_PEARL, 3);
				ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
				ItemMeta met = Angel.getItemMeta();
				met.setDisplayName("§9Angel");
				// Unbreaking at level 10 is above the normal enchanting limit; passing true lets
				// addEnchant ignore that limit.
				met.addEnchant(Enchantment.DURABILITY, 10, true);
				
				Angel.setItemMeta(met);
				
				player.sendTitle("§7 Angel", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				
				
				
				player.getInventory().removeItem(EnderPerle);
				player.getInventory().removeItem(Angel);
				// The renamed, enchanted rod is the only item placed for this kit.
				player.getInventory().setItem(1, Angel);
				
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.closeInventory();
			}
			
		}
	}
	@EventHandler
	public void onClickSpawner(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		
		if (name.equals("§2Kits") && clicked != null) {
			if (clicked.equals(Spawn)) {
				
				
				player.getInventory().clear();
			
				ItemStack Boot = new ItemStack(Material.BOAT, 1);
				ItemMeta met = Boot.getItemMeta();
				// The boat is renamed and becomes this kit's single item in slot 1.
				met.setDisplayName("§9Sofort an den Spawn");
				
				Boot.setItemMeta(met);
				
				ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
				
				player.sendTitle("§7 Spawner", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				
				
				
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
				
				player.getInventory().removeItem(Boot);
				player.getInventory().removeItem(Angel);
				player.getInventory().setItem(1, Boot);
				player.closeInventory();
			}
			
		}
	}
	@EventHandler
	public void onClickSpeedy(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		
		if (name.equals("§2Kits") && clicked != null) {
			if (clicked.equals(speedy2)) {
				
				
				player.getInventory().clear();
			
				ItemStack EnderPerle = new ItemStack(Material.ENDER_PEARL, 3);
				// Speedy-2 hands out one apple renamed Speed; here it is placed before the
				// velocity change, which has no effect on the result.
				ItemStack Speed = new ItemStack(Material.APPLE, 1);
				ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
				
				ItemMeta metS = Speed.getItemMeta();
				
				metS.setDisplayName("§7Speed");
				Speed.setItemMeta(metS);
								
				player.sendTitle("§7 Speedy-2", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.getInventory().setItem(1, Speed);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				
				
				
				player.getInventory().removeItem(EnderPerle);
				player.getInventory().removeItem(Angel);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
				
				
				player.closeInventory();
			}
			
		}
	
	}
	
	@EventHandler
	public void onClickJumper(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		
		if (name.equals("§2Kits") && clicked != null) {
			if (clicked.equals(Jump2)) {
				
				
				player.getInventory().clear();
			
				ItemStack EnderPerle = new ItemStack(Material.ENDER_PEARL, 3);
				// Jumper-2 hands out one feather renamed Jumper in slot 1.
				ItemStack Jump = new ItemStack(Material.FEATHER, 1);
				ItemMeta metJ = Jump.getItemMeta();
				
				metJ.setDisplayName("§7Jumper");
				Jump.setItemMeta(metJ);
				
				
				ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
				
				player.sendTitle("§7 Jumper-2", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				
				player.getInventory().setItem(1, Jump);
					
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				
				
				
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
				
				player.getInventory().removeItem(EnderPerle);
				player.getInventory().removeItem(Angel);
				player.closeInventory();
			}
			
		}
	
	}
	@EventHandler
	public void onClickSchneemann(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		
		if (name.equals("§2Kits") && clicked != null) {
			if (clicked.equals(Snowball)) {
				
				
				player.getInventory().clear();
			
				ItemStack EnderPerle = new ItemStack(Material.ENDER_PEARL, 3);
				// Sixteen snowballs with one shared display name, placed together as a single
				// stack in slot 1.
				ItemStack Schneeball = new ItemStack(Material.SNOW_BALL, 16);
				
				ItemMeta metS = Schneeball.getItemMeta();
				
				metS.setDisplayName("§9Schneeball");
				Schneeball.setItemMeta(metS);
				
				ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
				
				player.sendTitle("§7 Schneemann", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);				
				
				
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
				
				player.getInventory().removeItem(EnderPerle);
				player.getInventory().removeItem(Angel);
				
				player.getInventory().setItem(1, Schneeball);
				player.closeInventory();
			}
			
		}
		
	
	}
	@EventHandler
	public void onClickBow(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		
		if (name.equals("§2Kits") && clicked != null) {
			if (clicked.equals(Schuetze)) {
				
				
				player.getInventory().clear();
			
				ItemStack EnderPerle = new ItemStack(Material.ENDER_PEARL, 3);
				ItemStack Schneeball = new ItemStack(Material.SNOW_BALL, 16);
				ItemStack Bogen = new ItemStack(Material.BOW, 1);
				// Eight renamed arrows go into slot 2, next to the bow in slot 1.
				ItemStack Pfeil = new ItemStack(Material.ARROW, 8);
				ItemMeta metS = Schneeball.getItemMeta();
				ItemMeta metP = Pfeil.getItemMeta();
				
				metS.setDisplayName("§9Bogen");
				metS.addEnchant(Enchantment.DURABILITY, 10, true);
				metP.setDisplayName("§9Pfeil");
				Pfeil.setItemMeta(metP);
				// The meta set up above with the name Bogen and Unbreaking 10 is written onto the
				// bow.
				Bogen.setItemMeta(metS);
				
				ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
				
				player.sendTitle("§7 Schütze", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);				
				
				
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
				
				player.getInventory().removeItem(EnderPerle);
				player.getInventory().removeItem(Angel);
				player.getInventory().removeItem(Schneeball);
				
				player.getInventory().setItem(1, Bogen);
				player.getInventory().setItem(2, Pfeil);
				player.closeInventory();
			}
			
		}
	}
	@EventHandler
	public void onClickRettungs(InventoryClickEvent event) {
		
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		
		if (name.equals("§2Kits") && clicked != null) {
			// The qualified name refers to the static menu icon; the local stack of the same name
			// declared below is the item actually handed out.
			if (clicked.equals(Kits.Rettungs)) {
				
				
				player.getInventory().clear();
			
				ItemStack EnderPerle = new ItemStack(Material.ENDER_PEARL, 3);
				ItemStack Schneeball = new ItemStack(Material.SNOW_BALL, 16);
				ItemStack Rettungs = new ItemStack(Material.BLAZE_ROD, 1);
				ItemMeta metS = Rettungs.getItemMeta();
				
				// The blaze rod's display name differs from the icon's name, so the handed-out rod
				// does not count as the menu icon.
				metS.setDisplayName("§9Retter in der Not");
				Rettungs.setItemMeta(metS);
				
				ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
				
				player.sendTitle("§7 RettungsEinheit", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);				
				
				
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
				
				player.getInventory().removeItem(EnderPerle);
				player.getInventory().removeItem(Angel);
				player.getInventory().removeItem(Schneeball);
				
				// Only the renamed blaze rod is given; the snowballs built above are never put into
				// the inventory.
				player.getInventory().setItem(1, Rettungs);
				player.closeInventory();
			}
			
		}
	}
	
	
	
	}
