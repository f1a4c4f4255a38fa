// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	/**
	 * A missing key gives null here, while Bukkit rejects such a file.
	 */
	final Map<String, String> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	public String getName() { return yml.get("name"); }
	public String getMain() { return yml.get("main"); }
	public String getVersion() { return yml.get("version"); }
}
