// Stand-in for the server's start: loads the plug-in, then plays a game.
package org.bukkit.craftbukkit;

import java.util.Properties;
import me.shir.uhcp.game.GameManager;
import me.shir.uhcp.player.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	public static JavaPlugin load() throws Exception {
		Properties description = new Properties();
		// Properties accepts a colon as separator, so the main line of plugin.yml is read; Bukkit
		// parses the file as YAML.
		description.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}
	public static Player join(String name, Location location){
		Player player = new Player(name, location);
		UHCPlayer uhcPlayer = new UHCPlayer(name, player.getUniqueId());
		uhcPlayer.setPlayerAlive(true);
		uhcPlayer.lastArmour()[3] = new ItemStack(Material.IRON_HELMET, 1);
		player.getInventory().setItemInHand(uhcPlayer.lastInventory()[0] = new ItemStack(Material.DIAMOND_SWORD, 1));
		PlayerManager.getPlayerManager().getUHCPlayers().put(player.getUniqueId(), uhcPlayer);
		Bukkit.getServer().join(player);
		return player;
	}
	public static void main(String[] args) throws Exception {
		load();
		Server server = Bukkit.getServer();
		World world = new CraftWorld();
		GameManager.getGameManager().gameRunning = true;
		Player[] players = { join("Alex", new Location(world, 12.8, 64, -3.2)), join("Steve", new Location(world, 40, 70, 9)), join("Sam", new Location(world, -20, 63, 31)) };
		for(Player player : players) server.quit(player);
		server.join(players[0]);
		GameManager.getGameManager().pvpEnabled = true;
		server.attack(players[0], (LivingEntity) world.entities.get(0));
		server.tick(12000);
		System.out.println("Standing: " + world.entities + "; on the ground: " + world.items);
	}
}
