// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.*;

public abstract class Entity {
	public Location location;
	EntityEquipment equipment = new EntityEquipment();
	public Set<PotionEffectType> effects = new HashSet<>();
	public boolean removeWhenFarAway = true;
	public Player killer;
	public Location getLocation(){ return location; }
	public World getWorld(){ return location.getWorld(); }
	public abstract EntityType getType();
	/**
	 * Removes the entity at once; Bukkit marks it dead for the server to drop later.
	 */
	public void remove(){ getWorld().entities.remove(this); }
	public EntityEquipment getEquipment(){ return equipment; }
	public boolean addPotionEffect(PotionEffect effect){ return effects.add(effect.getType()); }
	public void setRemoveWhenFarAway(boolean remove){ removeWhenFarAway = remove; }
	public Player getKiller(){ return killer; }
}
