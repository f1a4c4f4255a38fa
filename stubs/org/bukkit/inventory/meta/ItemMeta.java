// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

/**
 * Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
	String name;
	public java.util.List<String> lore;
	public String getDisplayName() { return name; }
	public void setDisplayName(String name) { this.name = name; }
	public void setLore(java.util.List<String> lore) { this.lore = lore; }
}
