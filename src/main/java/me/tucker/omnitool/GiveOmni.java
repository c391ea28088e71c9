/*
 * Handles the omni command. It parses a target player, efficiency, unbreaking, fortune and
 * sharpness levels, plus an optional display name. It then builds an OmniTool with those
 * enchantments and adds it to the target's inventory. validArgs checks every numeric field and the
 * player before any parsing, so the later Integer.parseInt calls cannot throw. Console senders and
 * operator players follow the same steps and differ only in where the usage text comes from.
 */
package me.tucker.omnitool;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveOmni implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			// Five or six arguments are required. The length is checked before validArgs so that
			// indexes 0 to 4 exist when it reads them.
			if(args.length > 6 || args.length < 5 || !validArgs(args)) {
				Bukkit.getConsoleSender().sendMessage("Invalid usage: /omni <player> <efficiency> <unbreaking> <fortune> <sharpness> (displayname)");
				return false;
			}

			// With exactly five arguments the tool keeps its default name.
			if(args.length == 5) {
				String name = args[0];
				Player target = Bukkit.getPlayer(name);
				int eff = Integer.parseInt(args[1]);
				int unbreaking = Integer.parseInt(args[2]);
				int fortune = Integer.parseInt(args[3]);
				int sharpness = Integer.parseInt(args[4]);
				OmniTool pic = new OmniTool(eff, unbreaking, fortune, sharpness);
				pic.giveToPlayer(target);
				return false;
			}

			// The sixth argument becomes the display name. OmniTool turns underscores into spaces,
			// so a name like "&bMy_Tool" can carry a space even though command arguments are split
			// on spaces.
			String name = args[0];
			Player target = Bukkit.getPlayer(name);
			int eff = Integer.parseInt(args[1]);
			int unbreaking = Integer.parseInt(args[2]);
			int fortune = Integer.parseInt(args[3]);
			int sharpness = Integer.parseInt(args[4]);
			String itemName = args[5];
			OmniTool pic = new OmniTool(eff, unbreaking, fortune, sharpness, itemName);
			pic.giveToPlayer(target);
		} // end of console cmd

		// The console path runs on to this point without returning, then skips this block and
		// reaches the final return.
		if(sender instanceof Player) { 

			Player p = (Player) sender;
			
			if(!p.isOp()) return false;

			// Usage text comes from the "messages.tool-usage" config entry, with & colour codes
			// translated.
			if(args.length > 6 || args.length < 5 || !validArgs(args)) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin(Main.class).getConfig().getString("messages.tool-usage")));
				return false;
			}

			if(args.length == 5) {
				String name = args[0];
				Player target = Bukkit.getPlayer(name);
				int eff = Integer.parseInt(args[1]);
				int unbreaking = Integer.parseInt(args[2]);
				int fortune = Integer.parseInt(args[3]);
				int sharpness = Integer.parseInt(args[4]);
				OmniTool pic = new OmniTool(eff, unbreaking, fortune, sharpness);
				pic.giveToPlayer(target);
				return false;
			}

			String name = args[0];
			Player target = Bukkit.getPlayer(name);
			int eff = Integer.parseInt(args[1]);
			int unbreaking = Integer.parseInt(args[2]);
			int fortune = Integer.parseInt(args[3]);
			int sharpness = Integer.parseInt(args[4]);
			String itemName = args[5];
			OmniTool pic = new OmniTool(eff, unbreaking, fortune, sharpness, itemName);
			pic.giveToPlayer(target);
			return false;
		}        
		return false;
	} 

	/**
	 * Indexes 1 to 4 must parse as integers, and args[0] must name a player that Bukkit.getPlayer
	 * finds. The array needs at least five elements, which the caller's length test ensures.
	 */
	private static boolean validArgs(String[] args) {
		for(int i = 1; i < 5; i++) {
			if(GiveCrystal.tryParse(args[i]) == null) return false;
		}
		return Bukkit.getPlayer(args[0]) != null;
	}
}
