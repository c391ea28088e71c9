// Stand-in for Bukkit 1.8.8's PlayerInventory: 36 slots, an empty one holding air.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

	private ItemStack[] items = new ItemStack[36];

	public void addItem(ItemStack item) {
		for(int i = 0; i < items.length; i++) {
			if(getItem(i).getType() == Material.AIR) {
				setItem(i, item);
				return;
			}
		}
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item.clone();
	}

	public ItemStack getItem(int slot) {
		// An empty slot gives air here, where Bukkit gives null.
		if(items[slot] == null) items[slot] = new ItemStack(Material.AIR);
		return items[slot];
	}
}
