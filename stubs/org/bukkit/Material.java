// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { BARRIER, BOOK, GRASS_BLOCK, PHANTOM_SPAWN_EGG }
