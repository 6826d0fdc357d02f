/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	private final ItemStack[] armor = new ItemStack[4];
	private int heldSlot;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	/** An AIR stack when the hand is empty. */
	public ItemStack getItemInHand() {
		return getItem(heldSlot) == null ? new ItemStack(Material.AIR) : getItem(heldSlot);
	}

	public void setItemInHand(ItemStack item) {
		setItem(heldSlot, item);
	}

	public void setBoots(ItemStack item) {
		armor[0] = item;
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item;
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item;
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item;
	}

	/** null takes all armour off. */
	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < armor.length; i++) {
			armor[i] = items == null ? null : items[i];
		}
	}

	@Override
	public String toString() {
		return super.toString() + "; armour: boots=" + armor[0] + ", leggings=" + armor[1] + ", chestplate=" + armor[2]
				+ ", helmet=" + armor[3];
	}
}
