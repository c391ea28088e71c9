// Stand-in for Minecraft 1.8.8's ItemStack: a copy of a Bukkit item whose NBT tag can be read and replaced.
package net.minecraft.server.v1_8_R3;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private org.bukkit.inventory.ItemStack item;
	private ItemMeta meta;

	public ItemStack(org.bukkit.inventory.ItemStack item) {
		this.item = item.clone();
		meta = item.getItemMeta();
	}

	public NBTTagCompound getTag() {
		return meta.tag;
	}

	public void setTag(NBTTagCompound tag) {
		meta.tag = tag;
	}

	public org.bukkit.inventory.ItemStack toBukkit() {
		org.bukkit.inventory.ItemStack copy = item.clone();
		copy.setItemMeta(meta);
		return copy;
	}
}
