// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Zombie extends LivingEntity {
	public String customName;
	public String getCustomName(){ return customName; }
	public EntityType getType(){ return EntityType.ZOMBIE; }
}
