// Stand-in for Bukkit's CreatureSpawnEvent.
package org.bukkit.event.entity;

public class CreatureSpawnEvent {
	public enum SpawnReason { NATURAL, SPAWNER_EGG, SPAWNER }
	final SpawnReason reason;
	public boolean cancelled;
	public CreatureSpawnEvent(SpawnReason reason) { this.reason = reason; }
	/**
	 * Always a new Phantom, whatever spawned, unlike Bukkit.
	 */
	public Object getEntity() { return new org.bukkit.entity.Phantom(); }
	public SpawnReason getSpawnReason() { return reason; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
