// Stand-in for Bukkit 1.8.8's Bukkit: the server's players, console, plug-ins and commands.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	private static PluginManager pluginManager = new PluginManager();
	private static CommandSender console = message -> System.out.println(message);
	private static Map<String, Player> players = new HashMap<String, Player>();

	public static Player addPlayer(String name, boolean op) {
		Player player = new Player(name, op);
		players.put(name, player);
		return player;
	}

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// An unknown command gives null here and throws, unlike Bukkit, which returns false.
		return pluginManager.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
