/*
 * Plugin entry point. It saves the default config, binds the two give commands to their handlers
 * and registers the tool-reshaping listener.
 */
package me.tucker.omnitool;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		// Runs first because the commands and item builders read their messages, names and lore
		// from this config.
		saveDefaultConfig();
		getCommand("omni").setExecutor(new GiveOmni());
		getCommand("omnicrystal").setExecutor(new GiveCrystal());
		Bukkit.getPluginManager().registerEvents(new EventManager(), this);
		System.out.println("[OmniTool] Enabled!");		
	}

}
