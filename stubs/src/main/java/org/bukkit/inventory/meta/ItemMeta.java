// Stand-in for Bukkit 1.8.8's ItemMeta: a display name, lore, and the NBT tag it has no field for.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

public class ItemMeta {

	private String displayName;
	private List<String> lore = new ArrayList<String>();
	public NBTTagCompound tag = new NBTTagCompound();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Empty list when unset; Bukkit gives null.
	 */
	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<String>(lore);
	}

	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		copy.tag = tag.clone();
		return copy;
	}
}
