/*
 * Keeps items locked down in the lobby: drops are cancelled with a chat warning, every inventory
 * click is cancelled, and right-clicking stained clay opens a five-row Extras menu. Named item
 * stacks are created once, when the class loads, through createItem and held in static fields
 * shared by all instances. The menu holds only the four entries and the glass panes,
 * and the effect map is keyed by player UUID.
 */
package de.ObmeMex.KnockeDeIT20.Listener;

import de.ObmeMex.KnockeDeIT20.main.Main;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DropItem implements Listener {
	
private static String inv_name = "§2Effekte";
	public void Kits() {
		
	}
	/**
	 * Static, so one map covers every player however many listener instances exist, and each UUID
	 * maps to at most one effect.
	 */
	private static HashMap<UUID, Extras.ParticleEffects> effect_list = new HashMap<>();
    /**
     * Creates a stack of anz items of the given material and sets the name on the fetched meta.
     * The meta has to be written back with setItemMeta for the name to reach the stack.
     */
    private static ItemStack createItem(String name, Material material, int anz) {
        ItemStack item = new ItemStack(material, anz);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
    /**
     * Static fields initialize in textual order at class load, each calling createItem once. The
     * same field values are then passed to every menu that is opened.
     */
    private static ItemStack endermann = createItem("§eEndermann", Material.ENDER_PEARL, 1);
    private static ItemStack angler = createItem("§eAngler", Material.FISHING_ROD, 1);
    private static ItemStack speedy2 = createItem("§eSpeedy-2", Material.FEATHER, 1);
    private static ItemStack Jump2 = createItem("§eJumper-2", Material.SLIME_BALL, 1);
    private static ItemStack Snowball = createItem("§eSchneemann", Material.SNOW_BALL, 1);
    private static ItemStack Schuetze = createItem("§eSchütze", Material.BOW, 1);
	/**
	 * Filler placed in every menu slot that does not hold an entry.
	 */
	private static ItemStack Glass = createItem("", Material.STAINED_GLASS_PANE, 1);
	private static ItemStack Rettungs = createItem("§eRettungsEinheit", Material.BLAZE_ROD, 1);
    private static ItemStack Kits = createItem("§eKits",Material.CHEST , 1);
    private static ItemStack Effecte = createItem("§eEffekte", Material.EMERALD, 1);
    private static ItemStack Ruestung = createItem("§eRüstung", Material.LEATHER, 1);
    
    
    /**
     * The effect items below share a single-space display name, so they differ only by material.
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
    private static ItemStack deactivate = createItem("§4Deaktivieren", Material.BARRIER, 1);
    private static ItemStack schwarzewolke = createItem(" ", Material.BANNER, 1);
    
    /**
     * Chestplates for the armour choices, followed by matching helmet, leggings and boots groups
     * for each material.
     */
    private static ItemStack Leder = createItem("§eLeder", Material.LEATHER_CHESTPLATE , 1);
    private static ItemStack Gold = createItem("§eGold",Material.GOLD_CHESTPLATE  , 1);
    private static ItemStack Eisen = createItem("§eEisen", Material.IRON_CHESTPLATE , 1);
    private static ItemStack Kette = createItem("§eKette", Material.CHAINMAIL_CHESTPLATE, 1);
    private static ItemStack Dia = createItem("§eDiamant",Material.DIAMOND_CHESTPLATE  , 1);
    private static ItemStack Entfernen = createItem("§eEntfernen", Material.FLINT_AND_STEEL, 1);
    
    private static ItemStack DiaHut = createItem("§eDiamant-Hut", Material.DIAMOND_HELMET , 1);
    private static ItemStack DiaHose = createItem("§eDiamant-Hose",Material.DIAMOND_LEGGINGS, 1);
    private static ItemStack DiaSchuh = createItem("§eDiamant-Schuh", Material.DIAMOND_BOOTS, 1);
    
    private static ItemStack KetteHut = createItem("§eKetten-Hut", Material.CHAINMAIL_HELMET, 1);
    private static ItemStack KetteHose = createItem("§eKetten-Hose",Material.CHAINMAIL_LEGGINGS  , 1);
    private static ItemStack KetteSchuhe = createItem("§eKetten-Schuhe", Material.CHAINMAIL_BOOTS, 1);
    
    private static ItemStack EisenHut = createItem("§eEisen-Hut", Material.IRON_HELMET , 1);
    private static ItemStack EisenHose = createItem("§eEisen-Hose",Material.IRON_LEGGINGS , 1);
    private static ItemStack EisenSchuhe = createItem("§eEisen-Schuhe", Material.IRON_BOOTS, 1);
    
    private static ItemStack GoldHut = createItem("§eGold-Hut", Material.GOLD_HELMET , 1);
    private static ItemStack GoldHose = createItem("§eGold-Hose",Material.GOLD_LEGGINGS , 1);
    private static ItemStack GoldSchuhe = createItem("§eGold-Schuhe", Material.GOLD_BOOTS, 1);
    
    private static ItemStack LederHut = createItem("§eLeder-Hut", Material.LEATHER_HELMET , 1);
    private static ItemStack LederHose = createItem("§eLeder-Hose",Material.LEATHER_LEGGINGS  , 1);
    private static ItemStack LederSchuhe = createItem("§eLeder-Schuhe", Material.LEATHER_BOOTS, 1);
    
    /**
     * Player head shown in slot 29 of the Extras menu.
     */
    private static ItemStack OnlineSpieler = createItem("§eOnline-Spieler" , Material.SKULL_ITEM, 1);
    

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		// Cancelled for every player without exception, so the item stays in the inventory.
		e.setCancelled(true);
		e.getPlayer().sendMessage(Main.Prefix + " §cHier darfst du keine Items droppen");
	}
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Cancels clicks in every inventory, the player's own included, so menu items can never be
		// taken and inventory contents cannot be rearranged.
		e.setCancelled(true);
	}

	// Right-clicking stained clay opens the extras menu, framed with glass panes
	@EventHandler
	public void oninteract(PlayerInteractEvent e) {
		// RIGHT_CLICK_BLOCK guarantees a clicked block, so getClickedBlock is not null here.
		// Stained clay of any colour matches, because only the material is compared.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.STAINED_CLAY) {
			// 45 slots make five rows of nine, and slot n sits in row n / 9 and column n % 9, both
			// counted from zero. So 11, 13 and 15 are row 1, columns 2, 4 and 6, and 29 is row 3,
			// column 2. The null holder ties the inventory to no block or entity.
			Inventory inv = Bukkit.createInventory(null, 45, "§2Extras");
			inv.setItem(11, Kits);
			inv.setItem(13, Effecte);
			inv.setItem(15, Ruestung);
			inv.setItem(29, OnlineSpieler);
			// The panes fill the other 41 slots (0-10, 12, 14, 16-28 and 30-44) and leave exactly
			// the four entries uncovered. A slot given a new entry has to be removed from this
			// list.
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
			inv.setItem(12, Glass);
			inv.setItem(14, Glass);
			inv.setItem(16, Glass);
			inv.setItem(17, Glass);
			inv.setItem(18, Glass);
			inv.setItem(19, Glass);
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
			
			// A fresh inventory is built for every click, so no two players share one menu object.
			e.getPlayer().openInventory(inv);
			e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CHEST_OPEN, 1, 1);
			
			
		}
		
	}
}
