/*
 * Adds a chest-item menu system to the game. Right-clicking while holding a chest opens a five-row
 * menu whose buttons lead to a kit menu, a particle-effect menu, an armor menu and an
 * online-player menu. Each inventory click is offered to every click handler here, and each
 * handler acts only when the clicked inventory's title and the clicked item match what it expects.
 * Menus are therefore told apart purely by their colour-coded titles, and buttons by ItemStack
 * equality with the static template items. Choosing an effect stores an enum value per player UUID
 * in a shared static map, which the move handler reads to show particles. Armor buttons equip one
 * piece, head buttons teleport the clicker to another player in spectator mode, and the end
 * command returns a spectator to survival at a spawn read from a YAML file.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import de.ObmeMex.KnockeDeIT20.main.Main;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * One class acts both as event listener and as executor of the end command. Its menu items and the
 * effect map are static, so every instance of the class sees the same items and the same
 * per-player effects.
 */
public class Extras implements CommandExecutor, Listener {

	/**
	 * Title of the effects menu. It is used both to build that menu in onClickEffekte and to
	 * recognise clicks in onClick, so changing it here keeps both in step. The other menus repeat
	 * their literal titles in several places, so renaming one of those means changing every copy.
	 */
	private static String inv_name= "§2Effekte";
	/**
	 * Maps a player's UUID to the particle effect he chose, with at most one entry per player
	 * because HashMap keys are unique. onClick writes it and onMove reads it. The deactivate
	 * button is the only place that removes an entry without putting a new one.
	 */
	private static HashMap<UUID, ParticleEffects> effect_list = new HashMap<UUID, ParticleEffects>();


	/**
	 * The templates below serve both as menu contents and as the keys that click handlers compare
	 * against with equals. Any change to a name or material here changes what the handlers
	 * recognise, and it does so consistently because both sides use the same object.
	 */
	private static ItemStack endermann = createItem("§eEndermann", Material.ENDER_PEARL, 1);
	private static ItemStack angler = createItem("§eAngler", Material.FISHING_ROD, 1);
	private static ItemStack speedy2 = createItem("§eSpeedy-2", Material.FEATHER, 1);
	private static ItemStack Jump2 = createItem("§eJumper-2", Material.SLIME_BALL, 1);
	private static ItemStack Snowball = createItem("§eSchneemann", Material.SNOW_BALL, 1);
	private static ItemStack Schuetze = createItem("§eSchütze", Material.BOW, 1);
	/**
	 * Filler placed in the menu slots that hold no button, so that every slot of the extras, kits
	 * and armor menus is occupied.
	 */
	private static ItemStack Glass = createItem("", Material.STAINED_GLASS_PANE, 1);
	private static ItemStack Rettungs = createItem("§eRettungsEinheit", Material.BLAZE_ROD, 1);
	private static ItemStack Kits = createItem("§eKits", Material.CHEST, 1);
	private static ItemStack Effecte = createItem("§eEffekte", Material.EMERALD, 1);
	private static ItemStack Ruestung = createItem("§eRüstung", Material.LEATHER, 1);

	/**
	 * Effect buttons carry a display name of a single space. Because ItemStack equality includes
	 * the item meta, a button still differs from a menu item of the same material. For example,
	 * smoke and endermann are both ENDER_PEARL and differ only in their names, so a click on one
	 * never matches the other.
	 */
	private static ItemStack smoke = createItem(" ", Material.ENDER_PEARL, 1);
	private static ItemStack fire = createItem(" ", Material.BLAZE_ROD, 1);
	private static ItemStack love = createItem(" ", Material.RED_ROSE, 1);
	private static ItemStack crit = createItem(" ", Material.NETHER_STAR, 1);
	private static ItemStack spell = createItem(" ", Material.PAPER, 1);
	private static ItemStack farbe = createItem(" ", Material.APPLE, 1);
	private static ItemStack wolke = createItem(" ", Material.WOOL, 1);
	private static ItemStack note = createItem(" ", Material.NOTE_BLOCK, 1);
	private static ItemStack gift = createItem(" ", Material.POTION, 1);

	private static ItemStack lava = createItem(" ", Material.LAVA_BUCKET, 1);
	private static ItemStack schneeball = createItem(" ", Material.SNOW_BALL, 1);
	private static ItemStack schleim = createItem(" ", Material.SLIME_BALL, 1);
	private static ItemStack wasser = createItem(" ", Material.WATER_BUCKET, 1);
	private static ItemStack gesundheit = createItem(" ", Material.GOLDEN_APPLE, 1);
	private static ItemStack critv2 = createItem(" ", Material.ANVIL, 1);
	private static ItemStack happyvillager = createItem(" ", Material.DRAGON_EGG, 1);
	private static ItemStack fussschritt = createItem(" ", Material.GOLD_BOOTS, 1);
	/**
	 * The one effect-menu item with a visible name. It clears the player's entry in effect_list.
	 */
	private static ItemStack deactivate = createItem("§4Deaktivieren", Material.BARRIER, 1);
	private static ItemStack schwarzewolke = createItem(" ", Material.BANNER, 1);

	/**
	 * Chestplate buttons of the armor menu. A click equips the very template that was clicked as
	 * the player's chestplate.
	 */
	private static ItemStack Leder = createItem("§eLeder", Material.LEATHER_CHESTPLATE, 1);
	private static ItemStack Gold = createItem("§eGold", Material.GOLD_CHESTPLATE, 1);
	private static ItemStack Eisen = createItem("§eEisen", Material.IRON_CHESTPLATE, 1);
	private static ItemStack Kette = createItem("§eKette", Material.CHAINMAIL_CHESTPLATE, 1);
	private static ItemStack Dia = createItem("§eDiamant", Material.DIAMOND_CHESTPLATE, 1);
	private static ItemStack Entfernen = createItem("§eEntfernen", Material.FLINT_AND_STEEL, 1);

	/**
	 * Single armor pieces for head, legs and feet, four materials each. They sit in columns of the
	 * armor menu together with the chestplate of the same material.
	 */
	private static ItemStack DiaHut = createItem("§eDiamant-Hut", Material.DIAMOND_HELMET, 1);
	private static ItemStack DiaHose = createItem("§eDiamant-Hose", Material.DIAMOND_LEGGINGS, 1);
	private static ItemStack DiaSchuh = createItem("§eDiamant-Schuh", Material.DIAMOND_BOOTS, 1);
	private static ItemStack KetteHut = createItem("§eKetten-Hut", Material.CHAINMAIL_HELMET, 1);
	private static ItemStack KetteHose = createItem("§eKetten-Hose", Material.CHAINMAIL_LEGGINGS, 1);
	private static ItemStack KetteSchuhe = createItem("§eKetten-Schuhe", Material.CHAINMAIL_BOOTS, 1);
	private static ItemStack EisenHut = createItem("§eEisen-Hut", Material.IRON_HELMET, 1);
	private static ItemStack EisenHose = createItem("§eEisen-Hose", Material.IRON_LEGGINGS, 1);
	private static ItemStack EisenSchuhe = createItem("§eEisen-Schuhe", Material.IRON_BOOTS, 1);
	private static ItemStack GoldHut = createItem("§eGold-Hut", Material.GOLD_HELMET, 1);
	private static ItemStack GoldHose = createItem("§eGold-Hose", Material.GOLD_LEGGINGS, 1);
	private static ItemStack GoldSchuhe = createItem("§eGold-Schuhe", Material.GOLD_BOOTS, 1);
	private static ItemStack LederHut = createItem("§eLeder-Hut", Material.LEATHER_HELMET, 1);
	private static ItemStack LederHose = createItem("§eLeder-Hose", Material.LEATHER_LEGGINGS, 1);
	private static ItemStack LederSchuhe = createItem("§eLeder-Schuhe", Material.LEATHER_BOOTS, 1);

	/**
	 * Button in the extras menu, slot 29, that opens the list of other online players.
	 */
	private static ItemStack OnlineSpieler = createItem("§eOnline-Spieler", Material.SKULL_ITEM, 1);

	/**
	 * Shown in slot 22 of the kits menu.
	 */
	private static ItemStack Spawn = createItem("§eSpawner", Material.BOAT, 1);

	public void Kits(){
		
	}

	
	/**
	 * Builds a stack of the given material and amount and sets its display name through the item
	 * meta. The meta has to be written back with setItemMeta, because changes to the object
	 * returned by getItemMeta are not applied to the stack on their own.
	 */
	private static ItemStack createItem(String name,Material material, int anz) {
		ItemStack item = new ItemStack(material,anz);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Opens the extras menu when a player right-clicks while holding any chest. The check looks
	 * only at the material, so a chest with any name or amount opens the menu.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Both right-click actions count, so the menu opens whether the player aims at air or at a
		// block.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(p.getItemInHand().getType().equals(Material.CHEST)){
				// Five rows of nine slots, 0 to 44. The title must stay exactly "§2Extras",
				// because the four submenu handlers test it with equals.
				Inventory inv = Bukkit.createInventory(null, 45, "§2Extras");
				// Buttons at slots 11, 13 and 15 (third, fifth and seventh column of row two) and
				// 29 (third column of row four).
				inv.setItem(11, Kits);
				inv.setItem(13, Effecte);
				inv.setItem(15, Ruestung);
				inv.setItem(29, OnlineSpieler);

				// Glass goes into the remaining 41 slots, so every slot except the four buttons is
				// filled.
				inv.setItem(0, Glass);
				inv.setItem(1, Glass);
				inv.setItem(2, Glass);
				inv.setItem(3, Glass);
				inv.setItem(4, Glass);
				inv.setItem(5, Glass);
				inv.setItem(6, Glass);
				inv.setItem(7, Glass);
				inv.setItem(8, Glass);
				inv.setItem(9, Glass);
				inv.setItem(10, Glass);
				inv.setItem(19, Glass);
				inv.setItem(12, Glass);
				inv.setItem(14, Glass);
				inv.setItem(16, Glass);
				inv.setItem(17, Glass);
				inv.setItem(18, Glass);
				inv.setItem(20, Glass);
				inv.setItem(21, Glass);
				inv.setItem(22, Glass);
				inv.setItem(23, Glass);
				inv.setItem(24, Glass);
				inv.setItem(25, Glass);
				inv.setItem(26, Glass);
				inv.setItem(27, Glass);
				inv.setItem(28, Glass);
				inv.setItem(30, Glass);
				inv.setItem(31, Glass);
				inv.setItem(32, Glass);
				inv.setItem(33, Glass);
				inv.setItem(34, Glass);
				inv.setItem(35, Glass);
				inv.setItem(36, Glass);
				inv.setItem(37, Glass);
				inv.setItem(38, Glass);
				inv.setItem(39, Glass);
				inv.setItem(40, Glass);
				inv.setItem(41, Glass);
				inv.setItem(42, Glass);
				inv.setItem(43, Glass);
				inv.setItem(44, Glass);

				// The sound is played after the menu opens, at the player's current location, with
				// volume and pitch 1.
				p.openInventory(inv);	    			
				p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1F, 1F);	

			}
		}
	}
	/**
	 * Opens the online-player menu when the OnlineSpieler button is clicked in the extras menu.
	 * The list of heads is built on every click, before the title is checked.
	 */
	@EventHandler
	public void onClickOnlineSpieler(InventoryClickEvent event) {
		// getWhoClicked returns a HumanEntity, and the cast assumes the clicker is a player.
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		// The title "§bOnline-Spieler" is the one onClickSpielerKopf matches, without regard to
		// case, to handle head clicks.
		Inventory inv = Bukkit.createInventory(null, 45, "§bOnline-Spieler");

		// The skull list holds one head for each other player online, and the menu is opened once
		// after it is filled, empty when nobody else is online.
		for (Player players : Bukkit.getOnlinePlayers() ){
			// The reference comparison leaves out the clicking player's own head. With three
			// players online, the clicker sees two heads.
			if (players != event.getWhoClicked()) {
				{
					// Each head is created new with the display name set below. onClickSpielerKopf
					// reads that name, not the owner of the skull.
					ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
					ItemMeta meta = item.getItemMeta();
					// The "§b" colour prefix is removed again with stripColor in onClickSpielerKopf,
					// so the remaining text must be the exact player name for getPlayerExact to find
					// the player.
					meta.setDisplayName("§b" + players.getName() );
					item.setItemMeta(meta);
					// addItem puts each head into the first free slot from 0 upward. If there are
					// more heads than the 45 slots, addItem hands back the rest and those players
					// are not listed.
					inv.addItem(item);
				}
			}
		}
		// The null check guards the equals calls below, because clicks outside any slot report no
		// current item.
		if (name.equals("§2Extras") && clicked != null) {
			// The equals test matches the template only if type, amount, durability and meta all
			// agree, so a renamed or restacked item would not open the menu.
			if (clicked.equals(OnlineSpieler)) {

				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.openInventory(inv);
			}else if(clicked.equals(endermann)){
				if (name.equals("§2Kits")) {

				}
			}
		}

	}
	/**
	 * Opens the three-row kits menu when the Kits button is clicked in the extras menu. The menu
	 * is assembled on each click and opened only when the title and the item match.
	 */
	@EventHandler
	public void onClickKits(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		// Three rows, slots 0 to 26, all filled below: six kit items, the two items at 10 and 22,
		// and glass everywhere else.
		Inventory inv = Bukkit.createInventory(null, 27, "§2Kits");
		// Kit items fill row two from column three to column eight, slots 11 to 16.
		inv.setItem(11, endermann);
		inv.setItem(12, angler);
		inv.setItem(13, speedy2);
		inv.setItem(14, Jump2);
		inv.setItem(15, Snowball);
		inv.setItem(16, Schuetze);

		inv.setItem(1, Glass);
		inv.setItem(0, Glass);
		inv.setItem(2, Glass);
		inv.setItem(3, Glass);
		inv.setItem(4, Glass);
		inv.setItem(5, Glass);
		inv.setItem(6, Glass);
		inv.setItem(7, Glass);
		inv.setItem(8, Glass);
		inv.setItem(9, Glass);
		inv.setItem(17, Glass);
		inv.setItem(18, Glass);
		inv.setItem(19, Glass);
		inv.setItem(20, Glass);
		inv.setItem(21, Glass);
		inv.setItem(23, Glass);
		inv.setItem(24, Glass);
		inv.setItem(25, Glass);
		inv.setItem(26, Glass);
		// Slot 10 sits left of the kit row and slot 22 in the middle of the bottom row. These two
		// are placed after the glass, which leaves those two slots free.
		inv.setItem(10, Rettungs);
		inv.setItem(22, Spawn);
		// The click must be in the extras menu. The submenu's own title "§2Kits" is only used to
		// build it.
		if (name.equals("§2Extras") && clicked != null) {
			if (clicked.equals(Kits)) {

				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.openInventory(inv);
			}else if(clicked.equals(endermann)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}
	/**
	 * Opens the six-row armor menu from the Rüstung button of the extras menu. The layout built
	 * here is what the armor handlers further down act on.
	 */
	@EventHandler
	public void onClickRuestung(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		// Layout as a grid of materials: the columns at slots 11 to 15 hold leather, gold, iron,
		// chain and diamond, and the rows hold helmets (11–15), chestplates (20–24), leggings
		// (29–33) and boots (38–42). For example, diamond is column six: 15, 24, 33, 42.
		Inventory inv = Bukkit.createInventory(null, 54, "§2Rüstung");
		inv.setItem(20, Leder);
		inv.setItem(21, Gold);
		inv.setItem(22, Eisen);
		inv.setItem(23, Kette);
		inv.setItem(24, Dia);
		// Centre of the bottom row, slot 49, below the grid.
		inv.setItem(49, Entfernen);

		// Each material's three extra pieces keep the column of its chestplate, which is 9 slots
		// apart per row: diamond chestplate 24 gives helmet 15, leggings 33 and boots 42.
		inv.setItem(15, DiaHut);
		inv.setItem(33, DiaHose);
		inv.setItem(42, DiaSchuh);

		inv.setItem(14, KetteHut);
		inv.setItem(32, KetteHose);
		inv.setItem(41, KetteSchuhe);

		inv.setItem(40, EisenSchuhe);
		inv.setItem(13, EisenHut);
		inv.setItem(31, EisenHose);

		inv.setItem(12, GoldHut);
		inv.setItem(30, GoldHose);
		inv.setItem(39, GoldSchuhe);
		
		inv.setItem(11, LederHut);
		inv.setItem(29, LederHose);
		inv.setItem(38, LederSchuhe);


		// Glass fills all 29 slots outside the grid and slot 49, so every one of the 54 slots is
		// occupied.
		inv.setItem(1, Glass);
		inv.setItem(0, Glass);
		inv.setItem(2, Glass);
		inv.setItem(3, Glass);
		inv.setItem(4, Glass);
		inv.setItem(5, Glass);
		inv.setItem(6, Glass);
		inv.setItem(7, Glass);
		inv.setItem(8, Glass);

		inv.setItem(9, Glass);
		inv.setItem(10, Glass);
		inv.setItem(16, Glass);
		inv.setItem(17, Glass);
		inv.setItem(18, Glass);

		inv.setItem(19, Glass);
		inv.setItem(25, Glass);
		inv.setItem(26, Glass);

		inv.setItem(27, Glass);
		inv.setItem(28, Glass);

		inv.setItem(36, Glass);
		inv.setItem(37, Glass);

		inv.setItem(43, Glass);
		inv.setItem(44, Glass);

		inv.setItem(45, Glass);
		inv.setItem(46, Glass);
		inv.setItem(47, Glass);
		inv.setItem(34, Glass);
		inv.setItem(35, Glass);
		inv.setItem(48, Glass);
		inv.setItem(50, Glass);
		inv.setItem(51, Glass);
		inv.setItem(52, Glass);
		inv.setItem(53, Glass);

		// Like the other submenus, this opens only from a click on its button in the extras menu.
		if (name.equals("§2Extras") && clicked != null) {
			if (clicked.equals(Ruestung)) {

				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.openInventory(inv);
			}else if(clicked.equals(endermann)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}



	/**
	 * Opens the four-row effects menu when the Effekte button is clicked in the extras menu. Its
	 * item order fixes which button sets which ParticleEffects value in onClick.
	 */
	@EventHandler
	public void onClickEffekte(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();
		// Four rows, 36 slots, titled with inv_name so that onClick recognises clicks here.
		Inventory inv = Bukkit.createInventory(null, 36, inv_name);
		// Rows one and three (slots 0–8 and 18–26) hold the 18 effect buttons, the same number as
		// the constants of ParticleEffects.
		inv.setItem(0, smoke);
		inv.setItem(1, fire);
		inv.setItem(2, love);
		inv.setItem(3, crit);
		inv.setItem(4, spell);
		inv.setItem(5, farbe);
		inv.setItem(6, wolke);
		inv.setItem(7, note);
		inv.setItem(8, gift);

		inv.setItem(18, lava);
		inv.setItem(19, schneeball);
		inv.setItem(20, schleim);
		inv.setItem(21, wasser);
		inv.setItem(22, gesundheit);
		inv.setItem(23, critv2);
		inv.setItem(24, happyvillager);
		inv.setItem(25, fussschritt);
		inv.setItem(26, schwarzewolke);


		// Row two and the bottom row are glass, except slot 31, the middle of the bottom row.
		inv.setItem(9, Glass);
		inv.setItem(10, Glass);
		inv.setItem(11, Glass);
		inv.setItem(12, Glass);
		inv.setItem(13, Glass);
		inv.setItem(14, Glass);
		inv.setItem(15, Glass);
		inv.setItem(16, Glass);
		inv.setItem(17, Glass);
		inv.setItem(27, Glass);
		inv.setItem(28, Glass);
		inv.setItem(29, Glass);
		inv.setItem(30, Glass);
		inv.setItem(32, Glass);
		inv.setItem(33, Glass);
		inv.setItem(34, Glass);
		inv.setItem(35, Glass);

		// Placed last in the gap that the glass loop leaves at 31.
		inv.setItem(31, deactivate);
		if (name.equals("§2Extras") && clicked != null) {
			if (clicked.equals(Effecte)) {

				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.openInventory(inv);
			}else if(clicked.equals(endermann)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	/**
	 * Handles clicks inside the effects menu. Each effect button replaces the player's entry in
	 * effect_list and gives the same feedback: a title, one second of blindness, an upward push, a
	 * sound and closing the menu. The deactivate button removes the entry instead.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		String name = event.getInventory().getName();

		// Only the effects menu's title, through inv_name, and a present item lead into the
		// branches. Glass and other unmatched items fall through to the cancel at the end.
		if(name.equals(inv_name) && clicked != null) {

			// The fire branch alone shows "Feuer" as its title. All other effect branches show
			// "Effekt".
			if (clicked.equals(fire)) {
				// put on its own would already replace an existing value for the same key, so this
				// removal does not change the outcome: the player ends with exactly one effect.
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.FIRE);
				player.sendTitle("§7 Feuer", "§e» §2Aktiviert");
				// Blindness for 20 ticks, which is one second at the game's 20 ticks per second,
				// with amplifier 10.
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				// The current velocity is reused so that horizontal motion is kept and only the
				// vertical part is set to 1, launching the player upward.
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				// The menu is closed before the event is cancelled below, and closing does not
				// undo the map change made above.
				player.closeInventory();
			}else if (clicked.equals(smoke)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());
				effect_list.put(player.getUniqueId(), ParticleEffects.SMOKE);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(deactivate)) {
				effect_list.remove(player.getUniqueId());
				player.sendTitle("§7 Effekt", "§e» §4Deaktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(love)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.LOVE);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(crit)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.CRIT);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(spell)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());


				effect_list.put(player.getUniqueId(), ParticleEffects.SPELL);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(farbe)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.FARBE);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(wolke)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.WOLKE);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(note)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.NOTE);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(gift)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.GIFT);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(lava)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.LAVA);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(schneeball)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.SCHNEEBALL);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(schleim)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.SCHLEIM);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(wasser)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.WASSER);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(gesundheit)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.GESUNDHEIT);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(critv2)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.CRITv2);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(happyvillager)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.HAPPYVILLAGER);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(fussschritt)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.FUSSSCHRITT);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}else if (clicked.equals(schwarzewolke)) {
				if(effect_list.containsKey(player.getUniqueId()))
					effect_list.remove(player.getUniqueId());

				effect_list.put(player.getUniqueId(), ParticleEffects.SCHWARZEWOLKE);
				player.sendTitle("§7 Effekt", "§e» §2Aktiviert");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.closeInventory();
			}
			// Every click on a non-null item in this menu is cancelled, including clicks on glass,
			// so none of the menu items can be taken out.
			event.setCancelled(true);
		}
	}

	/**
	 * Shows the stored particle effect at the player's location each time the server fires a move
	 * event for him. Player.playEffect sends the effect to that player only, so other players do
	 * not see it.
	 */
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// Players without an entry get no particles and skip the lookup, so get below never
		// returns null here.
		if(effect_list.containsKey(player.getUniqueId())){
			Location loc = player.getLocation();
			ParticleEffects effect = effect_list.get(player.getUniqueId());
			// Constant names and played effects differ. For example, SMOKE plays MAGIC_CRIT and
			// FIRE plays CRIT. A maintainer must follow this switch, not the names, to know what
			// each button shows.
			switch (effect) {
			case SMOKE:
				// The third argument is handed to playEffect as the effect's data. The values
				// differ from case to case.
				player.playEffect(loc, Effect.MAGIC_CRIT, 20);
				break;

			case FIRE:
				player.playEffect(loc, Effect.CRIT, 3);
				break;

			case LOVE:
				player.playEffect(loc, Effect.LAVA_POP, 20);
				break;

			case CRIT:
				player.playEffect(loc, Effect.ENDER_SIGNAL, 3);
				break;

			case SPELL:
				player.playEffect(loc, Effect.HAPPY_VILLAGER, 20);
				break;

			case FARBE:
				player.playEffect(loc, Effect.HEART, 3);
				break;

			case WOLKE:
				player.playEffect(loc, Effect.LARGE_SMOKE, 20);
				break;

			case NOTE:
				player.playEffect(loc, Effect.SNOWBALL_BREAK, 20);
				break;

			case GIFT:
				player.playEffect(loc, Effect.CLOUD, 20);
				break;

			case LAVA:
				player.playEffect(loc, Effect.POTION_BREAK, 20);
				break;

			case SCHNEEBALL:
				player.playEffect(loc, Effect.WATERDRIP, 20);
				break;

			case SCHLEIM:
				player.playEffect(loc, Effect.SLIME, 1000);
				break;

			case WASSER:
				player.playEffect(loc, Effect.FOOTSTEP, 20);
				break;

			case GESUNDHEIT:
				player.playEffect(loc, Effect.COLOURED_DUST, 20);
				break;

			case CRITv2:
				player.playEffect(loc, Effect.MOBSPAWNER_FLAMES, 10);
				break;

			case HAPPYVILLAGER:
				player.playEffect(loc, Effect.NOTE, 20);
				break;

			case FUSSSCHRITT:
				player.playEffect(loc, Effect.SPELL, 3);
				break;

			case SCHWARZEWOLKE:
				player.playEffect(loc, Effect.WITCH_MAGIC, 20);
				break;


			// Every constant has its own case, so this branch runs only if a constant is added to
			// ParticleEffects without a case.
			default:
				break;
			}
		}
	}

	/**
	 * Shortcut for a single item, delegating to the three-argument version with amount 1.
	 */
	private static ItemStack createItem(String name, Material material) {
		return createItem(name, material, 1);
	}  

	/**
	 * Equips the leather chestplate when it is clicked in the armor menu, then gives the same
	 * feedback as the effect buttons and closes the menu.
	 */
	@EventHandler
	public void onClickLeder(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		// The title check keeps the equip from firing when the same item is clicked in the
		// player's own inventory window.
		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(Leder)) {
				player.sendTitle("§7 Leder-Panzer", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				// setChestplate replaces whatever chestplate the player wore. The other armor
				// slots stay as they were.
				player.getInventory().setChestplate(Leder);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}


	/**
	 * Gold counterpart of onClickLeder, reacting to the chestplate at slot 21.
	 */
	@EventHandler
	public void onClickGold(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(Gold)) {
				player.sendTitle("§7 Gold-Panzer", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				// Equips the clicked template itself as the chestplate.
				player.getInventory().setChestplate(Gold);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	/**
	 * Iron chestplate from slot 22. The feedback steps match the other armor handlers.
	 */
	@EventHandler
	public void onClickIron(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(Eisen)) {
				player.sendTitle("§7 Eisen-Panzer", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				// Only the chest slot changes, so a diamond helmet chosen earlier stays on.
				player.getInventory().setChestplate(Eisen);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	/**
	 * Chain chestplate from slot 23.
	 */
	@EventHandler
	public void onClickKette(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(Kette)) {
				player.sendTitle("§7 Ketten-Panzer", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setChestplate(Kette);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	/**
	 * Diamond chestplate from slot 24, the last column of the chestplate row.
	 */
	@EventHandler
	public void onClickDia(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(Dia)) {
				player.sendTitle("§7 Diamanten-Panzer", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setChestplate(Dia);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	/**
	 * Handles the Entfernen button at slot 49, which affects all worn armor rather than one piece.
	 */
	@EventHandler
	public void onClickEntfernen(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(Entfernen)) {
				// The title and subtitle are separate arguments, and the subtitle says the armor
				// was removed.
				player.sendTitle("§7 Rüstung" ,"§e» §7Entfernt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setArmorContents(null);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	//DIAMANT---------------------------------------------------------------
	@EventHandler
	public void onClickDiaHut(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(DiaHut)) {
				player.sendTitle("§7 Diamant-Hut", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				// Replaces any helmet the player wore before.
				player.getInventory().setHelmet(DiaHut);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}


	@EventHandler
	public void onClickDiaHose(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(DiaHose)) {
				player.sendTitle("§7 Diamant-Hose", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setLeggings(DiaHose);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickDiaSchuh(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(DiaSchuh)) {
				player.sendTitle("§7 Diamant-Schuh", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setBoots(DiaSchuh);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}



	//KETTENRÜSTUNG---------------------------------------------------------
	@EventHandler
	public void onClickKettenHut(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(KetteHut)) {
				player.sendTitle("§7 Ketten-Hut", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setHelmet(KetteHut);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickKettenHose(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(KetteHose)) {
				player.sendTitle("§7 Ketten-Hose", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setLeggings(KetteHose);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickKettenSchuhe(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(KetteSchuhe)) {
				player.sendTitle("§7 Ketten-Schuhe", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setBoots(KetteSchuhe);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}


	//EISENRÜSTUNG---------------------------------------------------------
	@EventHandler
	public void onClickEisenHut(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(EisenHut)) {
				player.sendTitle("§7 Eisen-Hut", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setHelmet(EisenHut);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickEisenHosen(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(EisenHose)) {
				player.sendTitle("§7 Eisen-Hose", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setLeggings(EisenHose);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickEisenSchuhe(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(EisenSchuhe)) {
				player.sendTitle("§7 Eisen-Schuhe", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setBoots(EisenSchuhe);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	//GOLDRÜSTUNG---------------------------------------------------------
	@EventHandler
	public void onClickGoldHut(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(GoldHut)) {
				player.sendTitle("§7 Gold-Hut", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setHelmet(GoldHut);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickGoldHose(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(GoldHose)) {
				player.sendTitle("§7 Gold-Hose", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setLeggings(GoldHose);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickGoldSchuhe(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(GoldSchuhe)) {
				player.sendTitle("§7 Gold-Schuhe", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setBoots(GoldSchuhe);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

//LEDERRÜSTUNG---------------------------------------------------------
	@EventHandler
	public void onClickLederHut(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(LederHut)) {
				player.sendTitle("§7 Leder-Hut", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setHelmet(LederHut);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickLederHose(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(LederHose)) {
				player.sendTitle("§7 Leder-Hose", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setLeggings(LederHose);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}

	@EventHandler
	public void onClickLederSchuhe(InventoryClickEvent e){
		Player player = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		String name = e.getInventory().getName();

		if (name.equals("§2Rüstung") && clicked != null) {
			if (clicked.equals(LederSchuhe)) {
				player.sendTitle("§7 Leder-Schuhe", "§e» §7Ausgewählt");
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
				Vector vector = player.getVelocity();
				vector.setY(1);
				player.setVelocity(vector);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1F, 1F);
				player.getInventory().setBoots(LederSchuhe);
				player.closeInventory();
			}
			else if (clicked.equals(Leder)){
				if (name.equals("§2Kits")) {

				}
			}
		}
	}


	/**
	 * One constant per effect button. onClick stores them in effect_list and onMove maps each one
	 * to a Bukkit Effect through its switch.
	 */
	enum ParticleEffects {
		SMOKE, FIRE, LOVE, CRIT, SPELL, FARBE, WOLKE, NOTE, GIFT, LAVA, SCHNEEBALL, SCHLEIM, WASSER, GESUNDHEIT, CRITv2, HAPPYVILLAGER, FUSSSCHRITT, SCHWARZEWOLKE
	}

	/**
	 * Teleports the clicker to the player whose head he clicked in the online-player menu and
	 * switches him to spectator mode. The end command is the way back.
	 */
	@EventHandler
	public void onClickSpielerKopf(InventoryClickEvent e)
	{
		
		Player p = (Player)e.getWhoClicked();
		// The title is compared without regard to case, unlike the other menus, but it must
		// otherwise equal the title set in onClickOnlineSpieler.
		if (e.getInventory().getName().equalsIgnoreCase("§bOnline-Spieler"))
		  {

			// Nur Slots des oberen, anklickbaren Inventars, egal welcher
		    if (e.getSlot() == e.getRawSlot())
		    {

		      // Both checks come before reading the display name, so empty slots and items without
		      // meta are skipped.
		      if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta())
		      {
		        // The result is the bare player name, for example "§bAlex" becomes "Alex".
		        String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
		        // getPlayerExact needs the full name and returns null when no online player has
		        // it, for example if the player left after the menu was built.
		        Player target = Bukkit.getPlayerExact(playername);
		        if (target != null)
		        {
		            // The teleport goes to the target's location at the moment of the click.
		            p.teleport(target);
		            p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);
		            // The upward push follows the teleport, so it acts at the new location.
		            Vector v = p.getVelocity();
					v.setY(1.0);
					p.setVelocity(v);
					// Spectator mode comes last. onCommand checks for this mode before allowing
					// the return.
					p.setGameMode(GameMode.SPECTATOR);
					p.sendTitle("§cZurück mit /end","§7Spec §e» §7" + target.getName());

		          }
		        // The method ends after any head click with item meta, whether or not a target was
		        // found.
		        return;
		      }
		    }

		
		

	}
	}
	
	/**
	 * Handles the end command: a player in spectator mode is set back to survival and teleported
	 * to the spawn stored in the YAML file. Everyone else only gets a message.
	 */
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The command name is compared without regard to case, and any other command routed here
		// does nothing but return true.
		if(cmd.getName().equalsIgnoreCase("end")) {
			// Senders that are not players, such as the console, get a message, because game mode
			// and teleport need a player.
			if(!(cs instanceof Player)) {
				cs.sendMessage(Main.Prefix + " §4 Du musst ein Spieler sein...");
				return true;
			}
			Player p = (Player) cs;
			if(p.getGameMode() == GameMode.SPECTATOR) {
				// The game mode is switched back before the spawn file is read, so the player
				// returns to survival even if no spawn is stored.
				p.setGameMode(GameMode.SURVIVAL);
			
	        // The path is relative to the server's working directory. loadConfiguration yields an
	        // empty configuration when the file is missing.
	        File file = new File("plugins//KnockeDeIT//Spawns.yml");
	        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	        
	        // The current location object is taken as a container, and every coordinate, the
	        // rotation and the world are overwritten below.
	        Location loc = p.getLocation();
	        
	        // getDouble returns 0.0 for a missing key, so a file without these keys gives the
	        // point 0, 0, 0 with zero yaw and pitch.
	        double x = cfg.getDouble("X");
	        double y = cfg.getDouble("Y");
	        double z = cfg.getDouble("Z");
	        double yaw = cfg.getDouble("Yaw");
	        double pitch = cfg.getDouble("Pitch");
	        String worldname = cfg.getString("Worldname");
	        
	        // The world is found by the stored name. Without a name, or with an unknown one, there
	        // is no world and the player goes to the spawn of the world he is in.
	        World welt = worldname == null ? null : Bukkit.getWorld(worldname);
	        
	        loc.setX(x);
	        loc.setY(y);
	        loc.setZ(z);
	        // Location stores yaw and pitch as float, while the YAML getter returns double, hence
	        // the casts.
	        loc.setYaw((float) yaw);
	        loc.setPitch((float) pitch);
	        loc.setWorld(welt);
	        
			// The spawn of the current world is used when welt is null, and the built location
			// otherwise.
			p.teleport(welt == null ? p.getWorld().getSpawnLocation() : loc);
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 1F, 1F);
			p.sendTitle("Spec","§e» §cverlassen");
			} else {
				// Players not in spectator mode stay where they are, and only this message is
				// sent.
				p.sendMessage(Main.Prefix + "§cDu bist nicht im Spieler-Spec-Modus!");
				}
			
		}
		// Every path returns true, so the command's usage text is never shown.
		return true;
	}
	
}
