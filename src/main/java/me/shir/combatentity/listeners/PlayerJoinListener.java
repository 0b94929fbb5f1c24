/*
 * When a player rejoins while a combat entity is tracked under their name, the player is
 * teleported to the entity, which is then removed with dropItems false so nothing is left on the
 * ground.
 */
package me.shir.combatentity.listeners;

import me.shir.combatentity.Main;
import me.shir.combatentity.managers.EntityManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
	
	private final EntityManager entityManager;
	
	public PlayerJoinListener(Main plugin){
		this.entityManager = plugin.getEntityManager();
	}
	
	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent e){
		Player player = e.getPlayer();
		if(entityManager.getCombatEntity(player.getName()) != null){
			player.teleport(entityManager.getCombatEntity(player.getName()).getBukkitEntity());
			entityManager.killEntity(false, player.getName(), player.getUniqueId());
		}
	}
}
