// Stand-in for Bukkit's Player: holds a permission only while an op.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	Inventory open;
	{ op = false; }
	public void sendMessage(String message) { super.sendMessage("[Player] " + message); }
	/**
	 * Returns the inventory itself, unlike Bukkit, which returns an InventoryView.
	 */
	public Inventory getOpenInventory() { return open; }
	public void openInventory(Inventory inventory) { open = inventory; inventory.viewer = this; System.out.println(inventory); }
	public void closeInventory() { open = null; System.out.println("Inventory closed"); }
}
