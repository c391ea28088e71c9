// Stand-in for CraftBukkit 1.8.8's CraftItemStack: copies items between Bukkit and Minecraft.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {

	public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) {
		return new net.minecraft.server.v1_8_R3.ItemStack(item);
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack item) {
		return item.toBukkit();
	}
}
