/*
 * Wraps a Minecraft NBT compound to read strings and write strings and integers by key; each write
 * changes the wrapped tag itself.
 */
package me.tucker.omnitool.nbt;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

public class NBTCompound {

	private NBTTagCompound tag;

	public NBTCompound(NBTTagCompound tag) {
		this.tag = tag;
	}

	public String getString(String key) {
		return tag.getString(key);
	}

	public void setString(String key, String value) {
		tag.setString(key, value);
	}

	public void setInteger(String key, int value) {
		tag.setInt(key, value);
	}
}
