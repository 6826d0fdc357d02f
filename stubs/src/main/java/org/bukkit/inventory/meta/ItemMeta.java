/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	/**
	 * The level limit and the flag are ignored and the answer is always true; Bukkit refuses an
	 * out-of-range level unless the flag is set.
	 */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		enchants.put(ench, level);
		return true;
	}

	/** True when the meta holds nothing, so that a stack carrying it counts as having no meta. */
	public boolean isEmpty() {
		return displayName == null && lore == null && enchants.isEmpty();
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		copy.enchants = new LinkedHashMap<>(enchants);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) o).displayName)
				&& Objects.equals(lore, ((ItemMeta) o).lore) && enchants.equals(((ItemMeta) o).enchants);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore, enchants);
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " \"" + displayName + "\"") + (enchants.isEmpty() ? "" : " " + enchants);
	}
}
