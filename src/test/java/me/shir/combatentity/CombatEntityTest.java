/*
 * Runs the combat-entity plug-in against the test server and checks what a quitting player leaves
 * behind. Each test joins Alex, then quits, ticks, rejoins, attacks, or fires damage and
 * chunk-unload events. It then checks the zombie that stays in the world, its drops, the
 * broadcasts and the player's UHC record. The game, player and scenario managers are singletons
 * shared by every test, so start resets their flags before each one, while the world and server
 * are new each time.
 */
package me.shir.combatentity;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.*;

import me.shir.combatentity.entity.CombatEntity;
import me.shir.uhcp.game.GameManager;
import me.shir.uhcp.player.*;
import me.shir.uhcp.scenarios.ScenarioManager;
import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_7_R4.EntityTypes;

import org.bukkit.*;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.entity.*;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.inventory.*;
import org.junit.*;

public class CombatEntityTest {
	
	private final CraftWorld world = new CraftWorld();
	private final GameManager game = GameManager.getGameManager();
	private Server server;
	private Player alex;
	private UHCPlayer record;
	
	@Before
	public void start() throws Exception {
		// A new server drops the last test's listeners, timers and broadcasts; load comes after so
		// the plug-in is enabled against this one.
		Bukkit.server = server = new Server();
		// The records map is static and join adds to it, so it is emptied first.
		PlayerManager.getPlayerManager().getUHCPlayers().clear();
		ScenarioManager.getInstance().getScenarioExact("TimeBomb").enabled = game.pvpEnabled = false;
		game.gameRunning = true;
		StandInServer.load();
		alex = StandInServer.join("Alex", new Location(world, 12.8, 64, -3.2));
		record = PlayerManager.getPlayerManager().getUHCPlayer(alex.getUniqueId());
	}
	
	/**
	 * Takes the newest entity, so the quit must have spawned one or the cast or index fails.
	 */
	private Zombie quit(Player player){
		server.quit(player);
		return (Zombie) world.entities.get(world.entities.size() - 1);
	}
	
	private Player steve(){
		return StandInServer.join("Steve", new Location(world, 1, 64, -1));
	}
	
	/**
	 * True when no handler cancelled the unload.
	 */
	private boolean unloads(Chunk chunk){
		ChunkUnloadEvent event = new ChunkUnloadEvent(chunk);
		server.getPluginManager().callEvent(event);
		return !event.cancelled;
	}
	
	@Test
	public void startRegistersZombie(){
		assertEquals(54, EntityTypes.a(new CombatEntity(world.getHandle())));
	}
	
	@Test
	public void quitLeavesEntity(){
		alex.getInventory().setItemInHand(new ItemStack(Material.GOLDEN_APPLE, 1));
		Zombie zombie = quit(alex);
		// Alex stood at 12.8, -3.2 and the zombie stands at 12.5, -3.5, the middle of block 12,
		// -4. It holds his hand item, wears lastArmour slot 3, is slowed and is not removed when
		// far away.
		assertEquals("Alex (Combat Entity) 12.5, 64.0, -3.5 GOLDEN_APPLE:0 IRON_HELMET:0 [SLOW] false", zombie.getCustomName() + " " + zombie.getLocation() + " " + zombie.getEquipment().getItemInHand() + " " + zombie.getEquipment().armour[3] + " " + zombie.effects + " " + zombie.removeWhenFarAway);
	}
	
	@Test
	public void quitLeavesNoEntityOutOfGameDeadOrAtSpawn(){
		// Each condition alone (game off, player dead, player in the spawn world) must stop the
		// spawn, and each flag is restored before the next.
		game.gameRunning = false;
		server.quit(alex);
		game.gameRunning = true;
		record.playerAlive = false;
		server.quit(alex);
		record.playerAlive = true;
		game.spawnWorld = world;
		server.quit(alex);
		assertTrue(world.entities.isEmpty());
	}
	
	@Test
	public void timeoutKillsEntity(){
		// With this permission the player who timed out becomes a spectator.
		alex.permissions.add("uhc.spectate");
		quit(alex);
		// The first zombie appears at tick 0, the rejoin at tick 1 removes it, and the second quit
		// also happens at tick 1. At tick 12000 the first timer would be due, yet one zombie
		// remains; the second timer fires at 12001, 12000 ticks after its own quit.
		server.tick(1);
		server.join(alex);
		quit(alex);
		server.tick(11999);
		assertEquals(1, world.entities.size());
		server.tick(1);
		assertEquals("[IRON_HELMET:0, DIAMOND_SWORD:0, SKULL_ITEM:3] [] [Alex (Combat Entity) died]", world.items + " " + world.entities + " " + server.broadcasts);
		assertTrue(!record.playerAlive && record.died && record.spectating && !alex.whitelisted);
	}
	
	@Test
	public void timeoutGoldenHeadNoHeadNoSpectator(){
		ScenarioManager.getInstance().getScenarioExact("TimeBomb").enabled = true;
		quit(alex);
		// Clearing Alex's slot after he quit still removes his sword from the drops, so only
		// Steve's sword appears.
		record.lastInventory()[0] = null;
		quit(steve());
		server.tick(12000);
		// With TimeBomb on, one golden head appears and no skull does, and Alex lacks the spectate
		// permission.
		assertEquals("[IRON_HELMET:0, IRON_HELMET:0, DIAMOND_SWORD:0, " + ChatColor.GOLD + "Golden Head]", world.items.toString());
		assertFalse(record.spectating);
	}
	
	@Test
	public void rejoinRemovesEntity(){
		Chunk chunk = quit(alex).getLocation().getChunk();
		server.join(alex);
		// Rejoining puts the player where the zombie stood.
		assertEquals("12.5, 64.0, -3.5", alex.getLocation().toString());
		assertTrue(unloads(chunk) && world.entities.isEmpty());
		server.tick(12000);
		assertTrue(world.items.isEmpty() && server.broadcasts.isEmpty() && record.playerAlive);
	}
	
	@Test
	public void killedEntityWithAndWithoutKiller(){
		Player steve = steve();
		game.pvpEnabled = true;
		server.attack(steve, quit(alex));
		// The ROTTEN_FLESH the test server puts in every death's drops is missing, so the handler
		// replaces them.
		assertEquals("[IRON_HELMET:0, DIAMOND_SWORD:0, SKULL_ITEM:3]", world.items.toString());
		UHCPlayer killer = PlayerManager.getPlayerManager().getUHCPlayer(steve.getUniqueId());
		assertTrue(!record.playerAlive && record.died && record.totalDeaths == 1 && !alex.whitelisted && killer.kills == 1 && killer.totalKills == 1);
		// An ordinary zombie is not a player, so this death is broadcast as died.
		server.attack(new Zombie(), quit(steve));
		assertEquals("[Alex (Combat Entity) was killed by Steve, Steve (Combat Entity) died]", server.broadcasts.toString());
	}
	
	@Test
	public void chunkStaysLoaded(){
		Chunk chunk = quit(alex).getLocation().getChunk();
		// Alex's zombie stands in block 12, -4, which is chunk 0, -1, so chunk 0, 0 holds no
		// entity and may unload. Steve's block 1, -1 is in chunk 0, -1 as well, so his zombie
		// keeps that chunk loaded after Alex rejoins.
		assertTrue(unloads(world.getChunkAt(0, 0)));
		quit(steve());
		server.join(alex);
		assertFalse(unloads(chunk));
	}
	
	@Test
	public void protectedBeforePvpAndFromFire(){
		Zombie zombie = quit(alex);
		assertFalse(server.damage(alex, zombie, ENTITY_ATTACK));
		game.pvpEnabled = true;
		assertTrue(server.damage(alex, zombie, ENTITY_ATTACK) && server.damage(null, new Zombie(), FIRE));
		assertFalse(server.damage(null, zombie, FIRE) || server.damage(null, zombie, FIRE_TICK));
	}
	
	@Test
	public void harmless(){
		// The combat zombie's own attacks are cancelled, while an ordinary zombie's are not.
		assertFalse(server.damage(quit(alex), alex, ENTITY_ATTACK));
		assertTrue(server.damage(new Zombie(), alex, ENTITY_ATTACK));
	}
}
