// Stand-in for the server's internals.
package net.minecraft.server.v1_7_R4;

import java.util.*;

public class EntityTypes {
	static Map<Class<?>, String> d = new HashMap<>();
	static Map<Integer, Class<?>> e = new HashMap<>();
	static Map<Class<?>, Integer> f = new HashMap<>();
	static { d.put(EntityZombie.class, "Zombie"); e.put(54, EntityZombie.class); f.put(EntityZombie.class, 54); }
	/**
	 * Only the zombie is listed, unlike the server's full table.
	 */
	public static int a(EntityZombie entity){ return f.get(entity.getClass()); }
}
