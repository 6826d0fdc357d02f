/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final String name;
	private final ItemStack[] contents;

	public Inventory(int size, String name) {
		this.contents = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	/** AIR or null empties the slot. */
	public void setItem(int slot, ItemStack item) {
		contents[slot] = item == null || item.getType() == Material.AIR ? null : item;
	}

	/** Each item goes into the first empty slot. */
	public void addItem(ItemStack... items) {
		// Like stacks are never merged, nothing is returned, and items that find no empty slot are
		// dropped silently; Bukkit merges and returns the leftovers.
		for (ItemStack item : items) {
			for (int i = 0; i < contents.length; i++) {
				if (contents[i] == null) {
					contents[i] = item;
					break;
				}
			}
		}
	}

	public boolean contains(Material type) {
		for (ItemStack item : contents) {
			if (item != null && item.getType() == type) {
				return true;
			}
		}
		return false;
	}

	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 0; i < contents.length; i++) {
				// Only a slot holding an equal stack, amount included, is emptied; Bukkit takes
				// the amount from similar stacks.
				if (item.equals(contents[i])) {
					contents[i] = null;
					break;
				}
			}
		}
	}

	/** Empties every slot that holds that material. */
	public void remove(Material type) {
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null && contents[i].getType() == type) {
				contents[i] = null;
			}
		}
	}

	public void clear() {
		java.util.Arrays.fill(contents, null);
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null) {
				out.append(out.length() == 0 ? "" : ", ").append(i).append("=").append(contents[i]);
			}
		}
		return out.toString();
	}
}
