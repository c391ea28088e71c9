// Stand-in for Bukkit 1.8.8's Enchantment: the enchantments OmniTool uses.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DIG_SPEED, DURABILITY, LOOT_BONUS_BLOCKS
}
