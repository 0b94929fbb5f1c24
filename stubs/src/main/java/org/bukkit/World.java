// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {
	Map<String, Chunk> chunks = new HashMap<>();
	public List<Entity> entities = new ArrayList<>();
	public List<ItemStack> items = new ArrayList<>();
	public Chunk getChunkAt(int x, int z){ return chunks.computeIfAbsent(x + "," + z, key -> new Chunk()); }
	/**
	 * Only records the stack; Bukkit spawns an item entity near the spot and returns it.
	 */
	public void dropItemNaturally(Location location, ItemStack item){ items.add(item); }
}
