/*
 * Handles clicks in the settings GUI titled "Phantoms Settings": every click there is cancelled so
 * items can't be moved, and clicks on known buttons flip a Settings boolean through Loader.l, save
 * it and redraw the button. Buttons match on both display name and slot (31 log, 20 eggs, 24
 * natural, 49 close), so a same-named item in another slot does nothing.
 */
package DO.NOT.DECOMPILE.PLEASE.THANK.YOU.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class PlayerClick implements Listener
{
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Clicks whose inventory is a bare player inventory are ignored.
		if (e.getInventory().getType() == InventoryType.PLAYER) {
			return;
		}
		if (e.getView() == null) {
			return;
		}
		// The title is compared after colour translation and ignoring case.
		if (e.getView().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&dPhantoms &4Settings"))) {
			e.setCancelled(true);
			// Empty slot (none, or air without meta), so there is nothing to toggle.
			if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) {
				return;
			}
			String name = e.getCurrentItem().getItemMeta().getDisplayName();
			
				if (name.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&bLog to the console")) && e.getSlot() == 31) {
					// Inverts the stored flag; a missing key reads as false, so the first click
					// sets it to true.
					boolean enabled = true;
					if (Loader.l.getConfig().getBoolean("Settings.LogConsole")) {
						enabled = false;
					}
					Loader.l.getConfig().set("Settings.LogConsole", enabled);
					Loader.l.saveConfig();
					// Lore is rebuilt from the value just saved, so the button shows "> Enabled"
					// after enabling and "> Disabled" after disabling.
					List<String> lore = new ArrayList<>();
					String status = "&cDisabled";
					if (Loader.l.getConfig().getBoolean("Settings.LogConsole")) {
						status = "&aEnabled";
					}
					lore.add(Gui.c("&b> " + status));
					
					Gui.setItem(Gui.create("&bLog to the console", Material.BOOK, lore), e.getInventory(), 31);
				}
				// Same toggle as the log button, for Settings.Eggs in slot 20, which onSpawn reads
				// for spawn-egg spawns.
				if (name.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&dPhantom from spawn egg")) && e.getSlot() == 20) {
					boolean enabled = true;
					if (Loader.l.getConfig().getBoolean("Settings.Eggs")) {
						enabled = false;
					}
					Loader.l.getConfig().set("Settings.Eggs", enabled);
					Loader.l.saveConfig();
					List<String> lore = new ArrayList<>();
					String status = "&cDisabled";
					if (Loader.l.getConfig().getBoolean("Settings.Eggs")) {
						status = "&aEnabled";
					}
					lore.add(Gui.c("&b> " + status));
					
					Gui.setItem(Gui.create("&dPhantom from spawn egg", Material.PHANTOM_SPAWN_EGG, lore), e.getInventory(), 20);
				}
				// Same toggle for Settings.Natural in slot 24, which onSpawn reads for natural
				// spawns.
				if (name.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&2Natural spawning")) && e.getSlot() == 24) {
					boolean enabled = true;
					if (Loader.l.getConfig().getBoolean("Settings.Natural")) {
						enabled = false;
					}
					Loader.l.getConfig().set("Settings.Natural", enabled);
					Loader.l.saveConfig();
					List<String> lore = new ArrayList<>();
					String status = "&cDisabled";
					if (Loader.l.getConfig().getBoolean("Settings.Natural")) {
						status = "&aEnabled";
					}
					lore.add(Gui.c("&b> " + status));
					
					Gui.setItem(Gui.create("&2Natural spawning", Material.GRASS_BLOCK, lore), e.getInventory(), 24);
				}
				if (name.equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&cClose")) && e.getSlot() == 49) {
					// Closes the view the clicker has open, which is this GUI.
					e.getWhoClicked().getOpenInventory().close();
				}
			
		}
	}
}
