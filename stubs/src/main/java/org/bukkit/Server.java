// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class Server {
	Map<String, Player> online = new HashMap<>();
	Map<UUID, Player> offline = new HashMap<>();
	Map<Runnable, Long> tasks = new LinkedHashMap<>();
	PluginManager pluginManager = new PluginManager();
	public List<String> broadcasts = new ArrayList<>();
	long currentTick;
	/**
	 * Exact name match only; Bukkit's getPlayer also accepts a name prefix.
	 */
	public Player getPlayer(String name){ return online.get(name); }
	/**
	 * Gives null for an id that never joined; Bukkit makes an offline player instead.
	 */
	public Player getOfflinePlayer(UUID uuid){ return offline.get(uuid); }
	public PluginManager getPluginManager(){ return pluginManager; }
	public void broadcastMessage(String message){ broadcasts.add(message); System.out.println(message); }
	/**
	 * Delays count calls to tick here, not passing server ticks.
	 */
	public void runTaskLater(Runnable task, long delay){ tasks.put(task, currentTick + delay); }
	public void tick(long ticks){
		currentTick += ticks;
		for(Runnable task : new ArrayList<>(tasks.keySet())) if(tasks.get(task) <= currentTick){ tasks.remove(task); task.run(); }
	}
	public void join(Player player){
		online.put(player.getName(), player);
		offline.put(player.getUniqueId(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}
	public void quit(Player player){
		pluginManager.callEvent(new PlayerQuitEvent(player));
		online.remove(player.getName());
	}
	public boolean damage(Entity damager, Entity target, EntityDamageEvent.DamageCause cause){
		EntityDamageEvent event = damager == null ? new EntityDamageEvent(target, cause) : new EntityDamageByEntityEvent(damager, target, cause);
		pluginManager.callEvent(event);
		return !event.cancelled;
	}
	public void attack(Entity damager, LivingEntity target){
		if(!damage(damager, target, EntityDamageEvent.DamageCause.ENTITY_ATTACK)) return;
		if(damager instanceof Player) target.killer = (Player) damager;
		EntityDeathEvent death = new EntityDeathEvent(target, new ArrayList<>(Arrays.asList(new ItemStack(Material.ROTTEN_FLESH, 1))));
		pluginManager.callEvent(death);
		for(ItemStack drop : death.getDrops()) target.getWorld().dropItemNaturally(target.getLocation(), drop);
		target.remove();
	}
}
