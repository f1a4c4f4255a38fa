/*
 * Builds a six-row chest inventory holding three on/off items for plugin settings and a barrier
 * item labelled Close, then shows it to one player. Each switch item reads its boolean from the
 * plugin config through Loader.l when open runs, so reopening shows the current values. Nothing
 * here writes the config.
 */
package DO.NOT.DECOMPILE.PLEASE.THANK.YOU.Main;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** The settings GUI that PlayerClick handles. */
public class Gui
{
	static String c(String s)
	{
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	/**
	 * Only the display name gets its colour codes translated, so lore lines must already be
	 * translated when they arrive.
	 */
	static ItemStack create(String name, Material m, List<String> lore)
	{
		ItemStack item = new ItemStack(m);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(c(name));
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	static void setItem(ItemStack item, Inventory inv, int slot)
	{
		inv.setItem(slot, item);
	}

	static void toggle(Inventory inv, String name, Material m, String path, int slot)
	{
		String status = Loader.l.getConfig().getBoolean(path) ? "&aEnabled" : "&cDisabled";
		setItem(create(name, m, Arrays.asList(c("&b> " + status))), inv, slot);
	}

	static void open(Player p)
	{
		// The 54 slots form six rows of nine, so slot 49 is 5 * 9 + 4, the middle of the bottom
		// row.
		Inventory inv = Bukkit.createInventory(null, 54, c("&dPhantoms &4Settings"));
		toggle(inv, "&dPhantom from spawn egg", Material.PHANTOM_SPAWN_EGG, "Settings.Eggs", 20);
		toggle(inv, "&2Natural spawning", Material.GRASS_BLOCK, "Settings.Natural", 24);
		toggle(inv, "&bLog to the console", Material.BOOK, "Settings.LogConsole", 31);
		setItem(create("&cClose", Material.BARRIER, Arrays.asList()), inv, 49);
		p.openInventory(inv);
	}
}
