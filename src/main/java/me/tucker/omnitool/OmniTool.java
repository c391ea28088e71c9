/*
 * Builds a diamond pickaxe that carries the configured "tool.lore" and an NBT "data" compound with
 * "tool" set to "omni", the tag EventManager checks before reshaping a held tool. The constructors
 * differ only in which enchantment levels come from arguments. Levels not passed in default to
 * sharpness 5, efficiency 5, unbreaking 3 and fortune 3, and the boolean form adds no
 * enchantments. Levels are applied with addUnsafeEnchantment, so values above the vanilla caps are
 * kept. After construction, the setters can adjust enchantments, lore or name before the item is
 * given out with giveToPlayer or returned by getItem.
 */
package me.tucker.omnitool;

import java.util.ArrayList;
import java.util.List;

import me.tucker.omnitool.nbt.NBTItem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OmniTool {

	/**
	 * Starts as a plain pickaxe when the field is initialised. Each constructor then replaces it
	 * with the tagged stack returned by the NBT wrapper.
	 */
	private ItemStack pic = new ItemStack(Material.DIAMOND_PICKAXE);

	/**
	 * Uses all four default levels.
	 */
	public OmniTool() {
		pic.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
		pic.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
		pic.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		pic.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
		ItemMeta im = pic.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		for(String str : Main.getPlugin(Main.class).getConfig().getStringList("tool.lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		im.setLore(lore);
		pic.setItemMeta(im);
		NBTItem wrapper = new NBTItem(pic);
		wrapper.addCompound("data").setString("tool", "omni");
		pic = wrapper.getItem();
	}

	/**
	 * Adds lore and the tag but no enchantments at all.
	 */
	public OmniTool(boolean blank) {
		ItemMeta im = pic.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		for(String str : Main.getPlugin(Main.class).getConfig().getStringList("tool.lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		im.setLore(lore);
		pic.setItemMeta(im);
		NBTItem wrapper = new NBTItem(pic);
		wrapper.addCompound("data").setString("tool", "omni");
		pic = wrapper.getItem();
	}

	/**
	 * Takes only efficiency from the argument; the other three enchantments keep their defaults.
	 */
	public OmniTool(int eff) {
		pic.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
		pic.addUnsafeEnchantment(Enchantment.DIG_SPEED, eff);
		pic.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		pic.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
		ItemMeta im = pic.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		for(String str : Main.getPlugin(Main.class).getConfig().getStringList("tool.lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		im.setLore(lore);
		pic.setItemMeta(im);
		NBTItem wrapper = new NBTItem(pic);
		wrapper.addCompound("data").setString("tool", "omni");
		pic = wrapper.getItem();
	}

	/**
	 * Takes efficiency and unbreaking from the arguments; sharpness stays 5 and fortune stays 3.
	 */
	public OmniTool(int eff, int unbreaking) {
		pic.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
		pic.addUnsafeEnchantment(Enchantment.DIG_SPEED, eff);
		pic.addUnsafeEnchantment(Enchantment.DURABILITY, unbreaking);
		pic.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
		ItemMeta im = pic.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		for(String str : Main.getPlugin(Main.class).getConfig().getStringList("tool.lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		im.setLore(lore);
		pic.setItemMeta(im);
		NBTItem wrapper = new NBTItem(pic);
		wrapper.addCompound("data").setString("tool", "omni");
		pic = wrapper.getItem();
	}

	/**
	 * Takes efficiency, unbreaking and fortune from the arguments; only sharpness stays at 5.
	 */
	public OmniTool(int eff, int unbreaking, int fortune) {
		pic.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
		pic.addUnsafeEnchantment(Enchantment.DIG_SPEED, eff);
		pic.addUnsafeEnchantment(Enchantment.DURABILITY, unbreaking);
		pic.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, fortune);
		ItemMeta im = pic.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		for(String str : Main.getPlugin(Main.class).getConfig().getStringList("tool.lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		im.setLore(lore);
		pic.setItemMeta(im);
		NBTItem wrapper = new NBTItem(pic);
		wrapper.addCompound("data").setString("tool", "omni");
		pic = wrapper.getItem();
	}

	/**
	 * Takes all four levels from the arguments. GiveOmni uses this form for its five-argument
	 * command.
	 */
	public OmniTool(int eff, int unbreaking, int fortune, int sharpness) {
		pic.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, sharpness);
		pic.addUnsafeEnchantment(Enchantment.DIG_SPEED, eff);
		pic.addUnsafeEnchantment(Enchantment.DURABILITY, unbreaking);
		pic.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, fortune);
		ItemMeta im = pic.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		for(String str : Main.getPlugin(Main.class).getConfig().getStringList("tool.lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		im.setLore(lore);
		pic.setItemMeta(im);
		NBTItem wrapper = new NBTItem(pic);
		wrapper.addCompound("data").setString("tool", "omni");
		pic = wrapper.getItem();
	}

	/**
	 * Protected, so only this package and subclasses can call it; GiveOmni uses it for named
	 * tools.
	 */
	protected OmniTool(int eff, int unbreaking, int fortune, int sharpness, String name) {
		pic.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, sharpness);
		pic.addUnsafeEnchantment(Enchantment.DIG_SPEED, eff);
		pic.addUnsafeEnchantment(Enchantment.DURABILITY, unbreaking);
		pic.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, fortune);
		ItemMeta im = pic.getItemMeta();
		// Underscores become spaces before & colour codes are translated, so "&6Big_Pick" gives a
		// gold "Big Pick".
		name = name.replaceAll("_", " ");
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		ArrayList<String> lore = new ArrayList<String>();
		for(String str : Main.getPlugin(Main.class).getConfig().getStringList("tool.lore")) {
			lore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		im.setLore(lore);
		pic.setItemMeta(im);
		NBTItem wrapper = new NBTItem(pic);
		wrapper.addCompound("data").setString("tool", "omni");
		pic = wrapper.getItem();
	}

	public void addEnchant(Enchantment enchantment, int level) {
		// Goes through the unsafe call, so any level is applied without a cap check.
		pic.addUnsafeEnchantment(enchantment, level);
	}

	/**
	 * Replaces the whole lore. The given lines come first, followed by the configured "tool.lore"
	 * lines. For example, one given line plus two config lines yields three lines. An empty list
	 * leaves the current lore unchanged.
	 */
	public void setLore(List<String> lore) {
		if(lore.isEmpty()) return;
		List<String> newLore = new ArrayList<String>(); 
		for(String str : lore) {
			newLore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		for(String str : Main.getPlugin(Main.class).getConfig().getStringList("tool.lore")) {
			newLore.add(ChatColor.translateAlternateColorCodes('&', str));
		}
		ItemMeta im = pic.getItemMeta();
		im.setLore(newLore);
		pic.setItemMeta(im);
	}

	public void setName(String name) {
		// An empty name keeps the current display name. Unlike the named constructor, this method
		// does not turn underscores into spaces.
		if(name.isEmpty()) return;
		ItemMeta im = pic.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		pic.setItemMeta(im);
	}

	/**
	 * Places the tool in the first free space through addItem.
	 */
	public void giveToPlayer(Player player) { 
		player.getInventory().addItem(pic);
	}

	/**
	 * Overwrites whatever currently sits in the given inventory slot.
	 */
	public void giveToPlayer(Player player, int slot) {
		player.getInventory().setItem(slot, pic);
	}

	/**
	 * Returns the held stack itself, so changes to the returned value also change the tool this
	 * object gives out.
	 */
	public ItemStack getItem() {
		return pic;
	}
}
