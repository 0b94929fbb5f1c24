// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	Entity damager;
	public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause){ super(damagee, cause); this.damager = damager; }
	public Entity getDamager(){ return damager; }
}
