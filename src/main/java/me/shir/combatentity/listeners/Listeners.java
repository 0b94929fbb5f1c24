/*
 * Bukkit event handlers for combat entities, which they recognise as zombies with a custom name. A
 * named zombie's death that matches a tracked UHC player as "<name> (Combat Entity)" counts as
 * that player's death: the manager removes the entity and drops the player's recorded items, stats
 * are updated and the player is unwhitelisted. The other handlers keep protected chunks loaded and
 * shield named zombies from fire, and from all damage while PvP is off. They also stop named
 * zombies from dealing damage.
 */
package me.shir.combatentity.listeners;

import me.shir.combatentity.Main;
import me.shir.combatentity.managers.EntityManager;
import me.shir.uhcp.game.GameManager;
import me.shir.uhcp.player.PlayerManager;
import me.shir.uhcp.player.UHCPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.world.ChunkUnloadEvent;

public class Listeners implements Listener {
	
	private final EntityManager entityManager;
	
	public Listeners(Main plugin){
		this.entityManager = plugin.getEntityManager();
	}
	@EventHandler
	public void onEntityDeathEvent(EntityDeathEvent e){
		if(!GameManager.getGameManager().isGameRunning()) return;
		if(!e.getEntity().getType().equals(EntityType.ZOMBIE)) return;
		Zombie zombie = (Zombie) e.getEntity();
		if(zombie.getCustomName() == null) return;
		// Clears the vanilla drops of any named zombie; killEntity drops the player's recorded
		// items instead when a match is found below.
		e.getDrops().clear();
		Player playerKiller = e.getEntity().getKiller();
		UHCPlayer uhcPlayerKiller = playerKiller != null ? PlayerManager.getPlayerManager().getUHCPlayer(playerKiller.getUniqueId()) : null;
		for(UHCPlayer uhcPlayer : PlayerManager.getPlayerManager().getUHCPlayers().values()){
			// Both checks are needed: the case-insensitive name match ties the zombie to this
			// player, and the manager lookup skips players whose entity has already been killed or
			// removed.
			if(((uhcPlayer.getName()+" (Combat Entity)").equalsIgnoreCase(zombie.getCustomName())) && entityManager.getCombatEntity(uhcPlayer.getName()) != null){
				entityManager.killEntity(true, uhcPlayer.getName(), uhcPlayer.getUuid());
				uhcPlayer.setPlayerAlive(false);
				uhcPlayer.setDied(true);
				uhcPlayer.addTotalDeath();
				if(uhcPlayerKiller != null){
					uhcPlayerKiller.addKill();
					uhcPlayerKiller.addTotalKill();
				}
				Bukkit.getServer().getOfflinePlayer(uhcPlayer.getUuid()).setWhitelisted(false);
				if(e.getEntity().getKiller() instanceof Player){
					Bukkit.getServer().broadcastMessage(uhcPlayer.getName() + " (Combat Entity) was killed by "+ e.getEntity().getKiller().getName());
				} else {
					Bukkit.getServer().broadcastMessage(uhcPlayer.getName() + " (Combat Entity) died");
				}
			}
		}
	}
	
	@EventHandler
	public void onChunkUnloadEvent(ChunkUnloadEvent e){
		// Cancelling the unload keeps the chunk loaded, and with it the entity standing in it;
		// EntityManager keeps the set current as entities are added and removed.
		if(entityManager.getProtectedChunks().contains(e.getChunk())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onEntityDamageEvent(EntityDamageEvent e){
		if(!(e.getEntity() instanceof Zombie)) return;
		if(!GameManager.getGameManager().isGameRunning()) return;
		Zombie combatEntity = (Zombie) e.getEntity();
		if(combatEntity.getCustomName() == null) return;
		if(!GameManager.getGameManager().isPvpEnabled()){
			e.setCancelled(true);
		}
		if (e.getCause().equals(EntityDamageEvent.DamageCause.FIRE) || e.getCause().equals(EntityDamageEvent.DamageCause.FIRE_TICK)) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onEntityDamageByEntityEvent(EntityDamageByEntityEvent e){
		if(e.getDamager().getType().equals(EntityType.ZOMBIE)){
			Zombie zombie = (Zombie) e.getDamager();
			if(zombie.getCustomName() == null) return;
			e.setCancelled(true);
		}
	}
}
