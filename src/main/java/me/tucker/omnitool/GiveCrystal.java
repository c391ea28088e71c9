/*
 * Handles the crystal command. It takes a target player name and an optional success rate, builds
 * an OmniCrystal and adds it to that player's inventory. A console sender gets a fixed usage line.
 * A player sender must be an operator and gets the configured "messages.crystal-usage" text. With
 * one argument the crystal uses its default rate; with two, the second must parse as an integer.
 */
package me.tucker.omnitool;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveCrystal implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			// One or two arguments are required. The length test runs first, so args[0] is only
			// read when it exists, and the name must resolve through Bukkit.getPlayer.
			if(args.length > 2 || args.length < 1 || Bukkit.getPlayer(args[0]) == null) {
				Bukkit.getConsoleSender().sendMessage("Invalid usage: /omnicrystal <player> (success-rate)");
				return false;
			}

				if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					OmniCrystal omniCrystal = new OmniCrystal();
					omniCrystal.giveToPlayer(target);
					return false;
				}

				Player target = Bukkit.getPlayer(args[0]);
				// tryParse checks the rate before parsing it. For example, "75" gives a crystal at
				// 75, while "abc" prints the usage text and gives nothing.
				if(tryParse(args[1]) != null) {
					OmniCrystal omniCrystal = new OmniCrystal(Integer.parseInt(args[1]));
					omniCrystal.giveToPlayer(target);
				} else {
					Bukkit.getConsoleSender().sendMessage("Invalid usage: /omnicrystal <player> (success-rate)");
				}			
				return false;
			}

			if(sender instanceof Player) { 

				Player p = (Player) sender;

				// Non-operators are turned away with no message.
				if(!p.isOp()) return false;

				if(args.length > 2 || args.length < 1 || Bukkit.getPlayer(args[0]) == null) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin(Main.class).getConfig().getString("messages.crystal-usage")));
					return false;
				}

				if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					OmniCrystal omniCrystal = new OmniCrystal();
					omniCrystal.giveToPlayer(target);
					return false;
				}

				Player target = Bukkit.getPlayer(args[0]);
				if(tryParse(args[1]) != null) {
					OmniCrystal omniCrystal = new OmniCrystal(Integer.parseInt(args[1]));
					omniCrystal.giveToPlayer(target);
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin(Main.class).getConfig().getString("messages.crystal-usage")));
				}			
				return false;
			}
			return false;

		}

		/**
		 * Returns the parsed number, or null for text that is not an integer, so callers can test
		 * input without catching. GiveOmni also uses it.
		 */
		public static Integer tryParse(String text) {
			try {
				return Integer.parseInt(text);
			} catch (NumberFormatException e) {
				return null;
			}
		}

	}
