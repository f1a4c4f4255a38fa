/*
 * A Bukkit plugin that cancels phantom spawns according to config switches and offers a /Phantoms
 * command to reload the config or open a settings GUI. onEnable registers this class and
 * PlayerClick as listeners and stores itself in the static l, which PlayerClick uses to read and
 * save the config. Replies go through msg, which writes to the shared field s, so onCommand and
 * onSpawn each set s before calling it. Config text is read through get, which falls back to a red
 * placeholder when a path is missing.
 */
package DO.NOT.DECOMPILE.PLEASE.THANK.YOU.Main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.StringUtil;

public class Loader extends JavaPlugin implements Listener, TabCompleter
{
	/**
	 * Set in onEnable only after the version check passes, so it stays null on a server that was
	 * disabled there.
	 */
	static Loader l;

	@Override
	public void onEnable() {
		// Only servers from 1.13 on get past here. An older server (1.0 to 1.12) is disabled
		// before l is set or listeners are registered.
		if (Bukkit.getServer().getVersion().matches("(.* )?1\\.([0-9]|1[0-2])\\b.*")) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8**************************"));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4ERROR: &6Outdated server! &cPlugin supports servers version 1.13+"));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cPlugin supports servers version 1.13+"));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8**************************"));
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		l = this;
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new PlayerClick(), this);
		// copyDefaults merges defaults from the bundled config into the loaded one before
		// saveConfig writes it, so keys missing on disk are added.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@Override
	public void onDisable() {
		saveConfig();
	}

	String get(String path)
	{
		// Returned when the path is absent, since getString gives null then.
		String value = ChatColor.translateAlternateColorCodes('&', "&4Missing path!");
		if(getConfig().getString(path) != null) value = getConfig().getString(path);
		return value;
	}

	/**
	 * Target of msg: whichever sender was assigned last receives the next message.
	 */
	public CommandSender s;

	void msg(String msg)
	{
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&dPhantoms &4> &e" + msg));
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("Phantoms") || cmd.getName().equalsIgnoreCase("Phantom") || cmd.getName().equalsIgnoreCase("NoPhantoms"))
		{
			// Must be set before any msg call below, or replies would go to the previous sender.
			this.s = s;
			// With no arguments, lists only the subcommands the sender may use; Edit is offered to
			// players only, because the GUI needs a player to open for.
			if(args.length == 0)
			{
				if(s instanceof Player && s.hasPermission("NoPhantoms.Edit"))
				{
					msg("&6/Phantoms Edit &7- &5"+get("Messages.Help.Edit"));
				}
				if(s.hasPermission("NoPhantoms.Reload"))
				{
					msg("&6/Phantoms Reload &7- &5"+get("Messages.Help.Reload"));
				}
				msg("Plugin Version: &a" + getDescription().getVersion());
				return true;
			}
			if(args[0].equalsIgnoreCase("Reload"))
			{
				if(!s.hasPermission("NoPhantoms.Reload"))
				{
					msg(get("Messages.NoPermissions"));
					return true;
				}
				msg(get("Messages.ConfigReloaded"));
				reloadConfig();
				saveConfig();
				return true;
			}
			if(args[0].equalsIgnoreCase("Edit"))
			{
				if(!s.hasPermission("NoPhantoms.Edit"))
				{
					msg(get("Messages.NoPermissions"));
					return true;
				}
				if(s instanceof Player)
				{
					Gui.open((Player) s);
					return true;
				}
				msg(get("Messages.OnlyPlayer"));
				return true;
			}
		}
		// Returning false makes Bukkit show the command's usage; reached for any unknown
		// subcommand.
		return false;
	}

	/**
	 * LOWEST priority runs first, so listeners at later priorities see the cancellation.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Phantom) {
			// A false flag blocks that spawn reason; e.g. Settings.Natural false with reason
			// NATURAL cancels, while a SPAWNER_EGG spawn falls through to the egg check.
			if (!getConfig().getBoolean("Settings.Natural")) {
				if (e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.NATURAL) {
					e.setCancelled(true);
					if(getConfig().getBoolean("Settings.LogConsole"))
					{
						// Points msg at the console before logging.
						s = Bukkit.getServer().getConsoleSender();
						msg("&cPhantom tried spawn");
					}
				}
			}
			if (!getConfig().getBoolean("Settings.Eggs")) {
				if (e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.SPAWNER_EGG) {
					e.setCancelled(true);
					if(getConfig().getBoolean("Settings.LogConsole"))
					{
						s = Bukkit.getServer().getConsoleSender();
						msg("&cPhantom tried spawn from spawn egg");
					}
				}
			}
		}
	}

	@Override
	public List<String> onTabComplete(CommandSender s, Command cmd, String label, String[] args) {
		List<String> c = new ArrayList<>();
		if(args.length == 1)
		{
			// copyPartialMatches keeps entries that start with the typed text, ignoring case; e.g.
			// "re" yields Reload.
			if(s instanceof Player && s.hasPermission("NoPhantoms.Edit")) c.addAll(StringUtil.copyPartialMatches(args[0],  Arrays.asList("Edit"), new ArrayList<>()));
			if(s.hasPermission("NoPhantoms.Reload")) c.addAll(StringUtil.copyPartialMatches(args[0],  Arrays.asList("Reload"), new ArrayList<>()));
		}
		return c;
	}
}
