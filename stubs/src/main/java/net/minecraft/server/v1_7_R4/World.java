// Stand-in for the server's internals.
package net.minecraft.server.v1_7_R4;

import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;

public class World {
	CraftWorld world;
	public World(CraftWorld world){ this.world = world; }
	public CraftWorld getWorld(){ return world; }
	/**
	 * Only adds the entity to a list, with no spawn event, unlike the server.
	 */
	public boolean addEntity(EntityZombie entity){ return world.entities.add(entity.getBukkitEntity()); }
}
