// Stand-in for Bukkit 1.8.8's FileConfiguration: a YAML file read by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map<?, ?> root;

	public FileConfiguration(File file) {
		try(InputStream in = Files.newInputStream(file.toPath())) {
			root = new Yaml().load(in);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			// A missing parent key throws here, unlike Bukkit, where getString gives null and
			// getStringList an empty list.
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		return (String) get(path);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}
}
