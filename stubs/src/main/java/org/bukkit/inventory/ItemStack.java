/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the meta. */
	public ItemMeta getItemMeta() {
		// Even AIR gets a fresh meta here; Bukkit gives null for AIR.
		return meta == null ? new ItemMeta() : meta.clone();
	}

	/** Stores a copy of the meta. */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null && !meta.isEmpty();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && durability == other.durability
				&& Objects.equals(hasItemMeta() ? meta : null, other.hasItemMeta() ? other.meta : null);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability);
	}

	@Override
	public String toString() {
		return type + (amount == 1 ? "" : " x" + amount) + (hasItemMeta() ? meta.toString() : "");
	}
}
