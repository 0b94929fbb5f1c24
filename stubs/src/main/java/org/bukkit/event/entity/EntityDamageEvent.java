// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {
	/**
	 * Only three causes here, while Bukkit defines many more.
	 */
	public enum DamageCause { ENTITY_ATTACK, FIRE, FIRE_TICK }
	Entity entity;
	DamageCause cause;
	public boolean cancelled;
	public EntityDamageEvent(Entity entity, DamageCause cause){ this.entity = entity; this.cause = cause; }
	public Entity getEntity(){ return entity; }
	public DamageCause getCause(){ return cause; }
	public void setCancelled(boolean cancel){ cancelled = cancel; }
}
