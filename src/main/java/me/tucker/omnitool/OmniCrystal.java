/*
 * Builds a crystal item, a red rose with name and lore taken from config. Its NBT "data" compound
 * stores the success rate under "crystal" and the string "crystal" under "omni". The item is built
 * once in the constructor and then handed out by giveToPlayer.
 */
package me.tucker.omnitool;

import java.util.ArrayList;

import me.tucker.omnitool.nbt.NBTItem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OmniCrystal {

	private ItemStack item;
	/**
	 * Success rate. The no-argument constructor sets it to 100.
	 */
	private int success;

	public OmniCrystal() {
		success = 100;
		createItem();
	}

	public OmniCrystal(int success) {
		this.success = success;
		createItem();
	}

	@SuppressWarnings("deprecation")
	private void createItem() {
		ItemStack crystal = new ItemStack(Material.RED_ROSE);
		ItemMeta im = crystal.getItemMeta();
		ArrayList<String> lore = new ArrayList<String>();
		// At exactly 100 the lore comes from "crystal.lore". Any other value uses
		// "crystal.lore-chance", where {chance} is replaced after colour translation; a rate of 40
		// puts "40" in that spot.
		if(success == 100) {
			for(String str : Main.getPlugin(Main.class).getConfig().getStringList("crystal.lore")) {
				lore.add(ChatColor.translateAlternateColorCodes('&', str));
			}
			im.setLore(lore);
		} else {
			for(String str : Main.getPlugin(Main.class).getConfig().getStringList("crystal.lore-chance")) {
				lore.add(ChatColor.translateAlternateColorCodes('&', str).replace("{chance}", success + ""));
			}
			im.setLore(lore);
		}
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getPlugin(Main.class).getConfig().getString("crystal.name")));
		crystal.setItemMeta(im);
		NBTItem wrapper = new NBTItem(crystal);
		wrapper.addCompound("data").setInteger("crystal", success);
		wrapper.getCompound("data").setString("omni", "crystal");
		// The stack that is stored and given out is the one the wrapper returns after tagging.
		item = wrapper.getItem();
	}

	public void giveToPlayer(Player player) {
		player.getInventory().addItem(item);
	}

}
