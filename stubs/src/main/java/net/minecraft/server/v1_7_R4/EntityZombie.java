// Stand-in for the server's internals.
package net.minecraft.server.v1_7_R4;

import org.bukkit.Location;
import org.bukkit.entity.Zombie;

public class EntityZombie {
	Zombie bukkitEntity = new Zombie();
	public EntityZombie(World world){ bukkitEntity.location = new Location(world.getWorld(), 0, 0, 0); }
	public Zombie getBukkitEntity(){ return bukkitEntity; }
	public void setCustomName(String name){ bukkitEntity.customName = name; }
	/**
	 * The value is ignored here; the server's zombie stores it.
	 */
	public void setHealth(float health){}
	public void setLocation(double x, double y, double z, float yaw, float pitch){ bukkitEntity.location = new Location(bukkitEntity.getWorld(), x, y, z); }
}
