// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

public class Player extends LivingEntity {
	String name;
	UUID uniqueId = UUID.randomUUID();
	EntityEquipment inventory = new EntityEquipment();
	public Set<String> permissions = new HashSet<>();
	public boolean whitelisted = true;
	public Player(String name, Location location){ this.name = name; this.location = location; }
	public String getName(){ return name; }
	public UUID getUniqueId(){ return uniqueId; }
	public EntityEquipment getInventory(){ return inventory; }
	/**
	 * Only listed nodes count; Bukkit also applies defaults and operator status.
	 */
	public boolean hasPermission(String permission){ return permissions.contains(permission); }
	public void setWhitelisted(boolean value){ whitelisted = value; }
	public void teleport(Entity destination){ location = destination.getLocation(); }
	public EntityType getType(){ return EntityType.PLAYER; }
}
