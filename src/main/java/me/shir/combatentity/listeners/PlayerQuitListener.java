/*
 * When a player quits during a running game, an alive player outside the spawn world is replaced
 * by a combat entity through the manager. A delayed task later kills that entity if it is still
 * the registered one. The delayed kill drops items, marks the player dead, unwhitelists them and
 * announces the death. If the player has the uhc.spectate permission, it also sets them
 * spectating.
 */
package me.shir.combatentity.listeners;

import me.shir.combatentity.Main;
import me.shir.combatentity.entity.CombatEntity;
import me.shir.combatentity.managers.EntityManager;
import me.shir.uhcp.game.GameManager;
import me.shir.uhcp.player.PlayerManager;
import me.shir.uhcp.player.UHCPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerQuitListener implements Listener {

	private Main plugin;
	private final EntityManager entityManager;
	
	public PlayerQuitListener(Main plugin){
		this.plugin = plugin;
		this.entityManager = plugin.getEntityManager();
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerQuitEvent(PlayerQuitEvent e){
		if(!GameManager.getGameManager().isGameRunning()) return;
		Player player = e.getPlayer();
		UHCPlayer uhcPlayer = PlayerManager.getPlayerManager().getUHCPlayer(player.getUniqueId());
		if(uhcPlayer.isPlayerAlive()){
			if(player.getWorld() == GameManager.getGameManager().getSpawnWorld()){
				return;
			}
			entityManager.setCombatEntity(player.getName());
			// The reference is kept so the task can tell this entity apart from a newer one: if
			// the player rejoins, the entry is removed, and if they quit again the map holds a
			// different object, so the old task does nothing.
			CombatEntity combatEntity = entityManager.getCombatEntity(player.getName());
			// kill the combat entity if the player has not rejoined within 12000 ticks
			new BukkitRunnable(){
				@Override
				public void run() {
					if(entityManager.getCombatEntity(player.getName()) == combatEntity){
						entityManager.killEntity(true, player.getName(), player.getUniqueId());
						uhcPlayer.setPlayerAlive(false);
						uhcPlayer.setDied(true);
						player.setWhitelisted(false);
						Bukkit.getServer().broadcastMessage(uhcPlayer.getName() + " (Combat Entity) died");
						if(player.hasPermission("uhc.spectate")){
							PlayerManager.getPlayerManager().setSpectating(true, player);
						}
					}
				}
			}.runTaskLater(plugin, 12000L);
		}
	}
}
