/*
 * Plugin entry point: on enable it builds the single EntityManager, registers the custom entity
 * class through CombatMob, then hands itself to three listeners that read the manager.
 */
package me.shir.combatentity;

import me.shir.combatentity.entity.CombatEntity;
import me.shir.combatentity.entity.CombatMob;
import me.shir.combatentity.listeners.Listeners;
import me.shir.combatentity.listeners.PlayerJoinListener;
import me.shir.combatentity.listeners.PlayerQuitListener;
import me.shir.combatentity.managers.EntityManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private EntityManager entityManager;
	
	public void onEnable(){
		reloadConfig();
		// Must run before registerListeners, because each listener copies getEntityManager() in
		// its constructor and would otherwise hold null.
		entityManager = new EntityManager();
		new CombatMob().registerEntity(CombatEntity.class, 54);
		registerListeners();
	}
	
	public EntityManager getEntityManager(){
		return entityManager;
	}
	
	private void registerListeners(){
        PluginManager plm = Bukkit.getPluginManager();
        plm.registerEvents(new Listeners(this), this);
        plm.registerEvents(new PlayerJoinListener(this), this);
        plm.registerEvents(new PlayerQuitListener(this), this);
	}
}
