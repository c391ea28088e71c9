// Stand-in for the Spigot 1.8.8 server's start: loads and enables OmniTool, joins two players and plays each job.
package org.bukkit.craftbukkit;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;

public class Main {

	public static void main(String[] args) throws Exception {
		PluginManager manager = Bukkit.getPluginManager();
		// args[0] is the plug-in's folder or jar, unlike the server's Main, which parses server
		// options.
		manager.enablePlugin(manager.loadPlugin(new File(args[0])));
		Player op = Bukkit.addPlayer("Tucker", true);
		Player player = Bukkit.addPlayer("Steve", false);
		run(Bukkit.getConsoleSender(), "omni Steve 5 3 3 5", player, 0);
		run(op, "omni Tucker 6 4 3 2 &bOmni_Pick", op, 0);
		run(op, "omni Tucker 6", op, 1);
		run(op, "omnicrystal Tucker", op, 1);
		run(op, "omnicrystal Tucker 40", op, 2);
		for(Material type : new Material[] {Material.DIRT, Material.LOG, Material.WEB, Material.STONE}) {
			manager.callEvent(new PlayerInteractEvent(op, Action.LEFT_CLICK_BLOCK, new Block(type)));
			System.out.println("Tucker left-clicks " + type + " and holds " + op.getItemInHand());
		}
		manager.callEvent(new EntityDamageByEntityEvent(op, player));
		System.out.println("Tucker hits Steve and holds " + op.getItemInHand());
	}

	private static void run(org.bukkit.command.CommandSender sender, String line, Player target, int slot) {
		System.out.println("> /" + line);
		Bukkit.dispatchCommand(sender, line);
		System.out.println(target.getName() + "'s slot " + slot + ": " + target.getInventory().getItem(slot));
	}
}
