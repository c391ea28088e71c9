/*
 * Edits a Bukkit item's NBT on a Minecraft copy: the constructor gives the copy an empty root tag
 * if it has none, getCompound wraps a named child or gives null, addCompound creates that child
 * first, and getItem returns a new Bukkit item carrying the edits made so far.
 */
package me.tucker.omnitool.nbt;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class NBTItem {

	private net.minecraft.server.v1_8_R3.ItemStack item;

	public NBTItem(ItemStack item) {
		this.item = CraftItemStack.asNMSCopy(item);
		if(this.item.getTag() == null) this.item.setTag(new NBTTagCompound());
	}

	public NBTCompound getCompound(String name) {
		if(!item.getTag().hasKey(name)) return null;
		return new NBTCompound(item.getTag().getCompound(name));
	}

	public NBTCompound addCompound(String name) {
		if(!item.getTag().hasKey(name)) item.getTag().set(name, new NBTTagCompound());
		return getCompound(name);
	}

	public ItemStack getItem() {
		return CraftItemStack.asBukkitCopy(item);
	}
}
