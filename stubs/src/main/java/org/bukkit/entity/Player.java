// Stand-in for Bukkit 1.8.8's Player: a name, operator or not, and an inventory whose slot 0 is the hand.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

	private String name;
	private boolean op;
	private PlayerInventory inventory = new PlayerInventory();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Always slot 0; Bukkit uses the held slot.
	 */
	public ItemStack getItemInHand() {
		return inventory.getItem(0);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
