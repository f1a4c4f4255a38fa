// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements TabCompleter {
	final PluginDescriptionFile description = new PluginDescriptionFile();
	final File file = new File("plugins/" + description.getName(), "config.yml");
	FileConfiguration config;
	{ reloadConfig(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public PluginDescriptionFile getDescription() { return description; }
	public Bukkit getServer() { return Bukkit.getServer(); }
	/**
	 * Loaded eagerly at construction here; Bukkit's getConfig instead loads it lazily on first
	 * call.
	 */
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() { config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), file); }
	public void saveConfig() { getConfig().save(file); }
}
