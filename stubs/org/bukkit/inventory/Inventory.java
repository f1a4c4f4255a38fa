// Stand-in for Bukkit's Inventory and InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	final ItemStack[] items;
	final String title;
	/**
	 * One viewer, set by Player.openInventory, unlike Bukkit's list of viewers.
	 */
	public Player viewer;
	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public String getTitle() { return title; }
	public InventoryType getType() { return InventoryType.CHEST; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void close() { viewer.closeInventory(); }

	public String toString() {
		String s = title;
		for (int i = 0; i < items.length; i++) if (items[i] != null) s += "\n" + i + ": " + items[i];
		return s;
	}
}
