// Stand-in for Bukkit 1.8.8's ItemStack: a type, its enchantments and its meta.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private Material type;
	private Map<Enchantment, Integer> enchantments = new EnumMap<Enchantment, Integer>(Enchantment.class);
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/**
	 * Air also gets meta here, unlike Bukkit, which gives null.
	 */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/**
	 * The live map, not Bukkit's unmodifiable copy.
	 */
	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	public ItemStack clone() {
		ItemStack copy = new ItemStack(type);
		copy.enchantments.putAll(enchantments);
		copy.meta = meta.clone();
		return copy;
	}

	public String toString() {
		return type + " " + meta.getDisplayName() + " " + meta.getLore() + " " + enchantments;
	}
}
