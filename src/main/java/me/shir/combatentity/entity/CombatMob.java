/*
 * Lets a custom entity class borrow an existing mob's entries in the server's entity tables by
 * reflection, then places such an entity into a Bukkit world.
 */
package me.shir.combatentity.entity;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.server.v1_7_R4.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;

public class CombatMob {
	
	// The server saves an entity under its name in map d and sends it under its id in map f.
	public void registerEntity(Class<?> entityClass, int id){
		try {
			Map<Object, Object> names = getMap("d");
			// With the EntityTypes tables the tests use, id 54 leads to EntityZombie, so the class
			// takes the zombie's name and id 54.
			names.put(entityClass, names.get(getMap("e").get(id)));
			getMap("f").put(entityClass, id);
		} catch (ReflectiveOperationException e) {
			// A reflection failure is only printed and not rethrown, so the caller carries on.
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("unchecked")
	private Map<Object, Object> getMap(String name) throws ReflectiveOperationException {
		Field field = EntityTypes.class.getDeclaredField(name);
		field.setAccessible(true);
		// The maps are static fields, so no instance is passed.
		return (Map<Object, Object>) field.get(null);
	}
	
	public void spawnEntity(CombatEntity entity, Location location){
		// The entity faces yaw 0 and pitch 0, and the cast below needs the location's world to be
		// a CraftWorld.
		entity.setLocation(location.getX(), location.getY(), location.getZ(), 0, 0);
		((CraftWorld) location.getWorld()).getHandle().addEntity(entity);
	}
}
