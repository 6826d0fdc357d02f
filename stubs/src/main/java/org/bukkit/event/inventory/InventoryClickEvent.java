/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A click on a slot of the top inventory that the player has open. */
public class InventoryClickEvent extends Event {
	private final Player whoClicked;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The item in the clicked slot, null when it is empty or the click is outside the window (slot -999). */
	public ItemStack getCurrentItem() {
		return slot < 0 || slot >= inventory.getSize() ? null : inventory.getItem(slot);
	}

	public int getSlot() {
		return slot;
	}

	public int getRawSlot() {
		return slot;
	}
}
