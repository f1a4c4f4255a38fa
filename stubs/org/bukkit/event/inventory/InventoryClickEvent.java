// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	final Player player;
	final int slot;
	public InventoryClickEvent(Player player, int slot) { this.player = player; this.slot = slot; }
	public Inventory getInventory() { return player.getOpenInventory(); }
	public Inventory getView() { return getInventory(); }
	public ItemStack getCurrentItem() { return getInventory().getItem(slot); }
	public int getSlot() { return slot; }
	public Player getWhoClicked() { return player; }
	/**
	 * Ignored here; unlike in Bukkit, cancelling never stops the click.
	 */
	public void setCancelled(boolean cancel) {}
}
