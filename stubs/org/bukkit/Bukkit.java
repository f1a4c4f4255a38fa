// Stand-in for Bukkit's Bukkit and the Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	final String version;
	final CommandSender console = new CommandSender();
	final Player player = new Player();
	final List<Listener> listeners = new ArrayList<>();
	public final JavaPlugin plugin;
	boolean enabled = true;

	public Bukkit(String version) throws Exception {
		this.version = version;
		server = this;
		plugin = (JavaPlugin) Class.forName(new org.bukkit.plugin.PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(args.length > 0 ? args[0] : "1.15.2");
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
		server.disablePlugin(server.plugin);
	}

	public static Bukkit getServer() { return server; }
	public static Bukkit getPluginManager() { return server; }
	public static CommandSender getConsoleSender() { return server.console; }
	/**
	 * The owner is ignored, unlike Bukkit, where it becomes the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
	public String getVersion() { return version; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void disablePlugin(JavaPlugin plugin) {
		if (enabled) plugin.onDisable();
		enabled = false;
		listeners.clear();
	}

	<E> E call(E event) throws Exception {
		// Handlers run in registration and reflection order, ignoring EventPriority, unlike
		// Bukkit, which calls them by priority.
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
		return event;
	}

	public void run(String line) throws Exception {
		String[] w = line.split(" ");
		if (w[0].equals("op")) player.op ^= true;
		else if (w[0].equals("spawn"))
			System.out.println(call(new CreatureSpawnEvent(CreatureSpawnEvent.SpawnReason.valueOf(w[1]))).cancelled ? "Cancelled" : "Spawned");
		else if (w[0].equals("click") && player.getOpenInventory() != null) {
			call(new org.bukkit.event.inventory.InventoryClickEvent(player, Integer.parseInt(w[1])));
			if (player.getOpenInventory() != null) System.out.println(player.getOpenInventory());
		} else if (enabled) {
			CommandSender sender = line.matches("(tab )?/.*") ? player : console;
			w = line.replaceFirst("^(tab )?/?", "").split(" ", -1);
			String[] args = Arrays.copyOfRange(w, 1, w.length);
			if (line.startsWith("tab ")) System.out.println(plugin.onTabComplete(sender, new Command(w[0]), w[0], args));
			else plugin.onCommand(sender, new Command(w[0]), w[0], args);
		}
	}
}
