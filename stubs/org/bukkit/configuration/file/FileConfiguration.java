// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) {
		flatten("", new Yaml().load(defaults), this.defaults);
		if (file.exists()) try (Reader r = new FileReader(file)) {
			flatten("", new Yaml().load(r), values);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static void flatten(String path, Object value, Map<String, Object> into) {
		if (value instanceof Map) ((Map<?, ?>) value).forEach((k, v) -> flatten(path + k + ".", v, into));
		else if (value != null) into.put(path.substring(0, path.length() - 1), value);
	}

	public void save(File file) {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		Map root = new LinkedHashMap();
		values.forEach((path, value) -> {
			Map m = root;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++) m = (Map) m.computeIfAbsent(keys[i], k -> new LinkedHashMap());
			m.put(keys[keys.length - 1], value);
		});
		file.getParentFile().mkdirs();
		try (Writer w = new FileWriter(file)) {
			// SnakeYAML's default style writes a map that holds only scalars in flow form, unlike
			// Bukkit's YamlConfiguration, which writes block style.
			new Yaml().dump(root, w);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public void set(String path, Object value) { values.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
}
