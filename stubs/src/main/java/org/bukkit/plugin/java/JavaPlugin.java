// Stand-in for Bukkit 1.8.8's JavaPlugin: a plug-in's data folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private static Map<Class<?>, JavaPlugin> plugins = new HashMap<Class<?>, JavaPlugin>();
	private URLClassLoader loader;
	private File configFile;
	private FileConfiguration config;

	public void init(URLClassLoader loader, File dataFolder) {
		this.loader = loader;
		configFile = new File(dataFolder, "config.yml");
		plugins.put(getClass(), this);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(plugins.get(type));
	}

	public abstract void onEnable();

	public void saveDefaultConfig() {
		if(configFile.exists()) return;
		configFile.getParentFile().mkdirs();
		try(InputStream in = loader.findResource("config.yml").openStream()) {
			Files.copy(in, configFile.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		// A missing config.yml throws here, unlike Bukkit, which gives an empty configuration with
		// the jar's defaults.
		if(config == null) config = new FileConfiguration(configFile);
		return config;
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginManager().getCommand(name);
	}
}
