// Stand-in for Bukkit's Phantom.
package org.bukkit.entity;

public class Phantom {}
