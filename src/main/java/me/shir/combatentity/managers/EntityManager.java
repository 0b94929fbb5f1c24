package me.shir.combatentity.managers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import me.shir.combatentity.entity.CombatEntity;
import me.shir.combatentity.entity.CombatMob;
import me.shir.uhcp.player.PlayerManager;
import me.shir.uhcp.player.UHCPlayer;
import me.shir.uhcp.scenarios.ScenarioManager;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_7_R4.World;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EntityManager {
	
	/**
	 * Keyed by the player name as passed in; a second setCombatEntity call for the same name
	 * overwrites the entry.
	 */
	private final Map<String, CombatEntity> entity;
	private final Set<Chunk> protectedChunks;
	
	public EntityManager(){
		this.entity = new HashMap<>();
		this.protectedChunks = new HashSet<>();
	}
	
	@SuppressWarnings("deprecation")
	public void setCombatEntity(String name){
		// Precondition: the player must still be online, since the world, location and held item
		// all come from the live Player; the quit listener calls this while the quit event is
		// being handled.
		Player player = Bukkit.getServer().getPlayer(name);
		World world = ((CraftWorld) player.getWorld()).getHandle();
		CombatEntity combatEntity = new CombatEntity(world);
		combatEntity.setCustomName(name + " (Combat Entity)");
		Entity entity = combatEntity.getBukkitEntity();
		((LivingEntity) entity).setRemoveWhenFarAway(false);
		((LivingEntity) entity).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 999999999, 500));
		// Centres the mob on the block: a player at x=10.7, z=-3.2 is in blocks 10 and -4, so the
		// mob spawns at 10.5, -3.5.
		Location location = new Location(player.getWorld(), player.getLocation().getBlockX() + 0.5, player.getLocation().getBlockY(), player.getLocation().getBlockZ() + 0.5);
		new CombatMob().spawnEntity(combatEntity, location);
		EntityEquipment ee = ((LivingEntity) entity).getEquipment();
		ee.setArmorContents(PlayerManager.getPlayerManager().getUHCPlayer(player.getUniqueId()).lastArmour());
		ee.setItemInHand(player.getInventory().getItemInHand());
		this.entity.put(name, combatEntity);
		protectedChunks.add(combatEntity.getBukkitEntity().getLocation().getChunk());
	}
	
	public CombatEntity getCombatEntity(String name){
		return entity.get(name);
	}
	
	@SuppressWarnings("deprecation")
	public void killEntity(boolean dropItems, String name, UUID uuid){
		if(getCombatEntity(name) == null) return;
		Entity entity = getCombatEntity(name).getBukkitEntity();
		if(dropItems){
			UHCPlayer uhcPlayer = PlayerManager.getPlayerManager().getUHCPlayer(uuid);
			((LivingEntity) entity).getEquipment().clear();
			for(ItemStack itemStack : uhcPlayer.lastArmour()){
				if(itemStack == null) continue;
				if(itemStack.getType().equals(Material.AIR)) continue;
				entity.getWorld().dropItemNaturally(entity.getLocation(), itemStack);
			}
			// Only inventory items set this flag, so a player who had armour but an empty
			// inventory drops no skull or Golden Head.
			boolean droppedAny = false;
			for(ItemStack itemStack : uhcPlayer.lastInventory()){
				if(itemStack == null) continue;
				if(itemStack.getType().equals(Material.AIR)) continue;
				entity.getWorld().dropItemNaturally(entity.getLocation(), itemStack);
				droppedAny = true;
			}
			if(droppedAny){
				// The extra drop depends on the TimeBomb scenario: a skull item with data value 3
				// when it is off, otherwise a golden apple renamed Golden Head.
				if(!ScenarioManager.getInstance().getScenarioExact("TimeBomb").isEnabled()){
					entity.getWorld().dropItemNaturally(entity.getLocation(), new ItemStack(Material.SKULL_ITEM, 1, (short) 3));
				} else {
					ItemStack gh = new ItemStack(Material.GOLDEN_APPLE, 1);
					ItemMeta ghM = gh.getItemMeta();
					ghM.setDisplayName(ChatColor.GOLD+"Golden Head");
					gh.setItemMeta(ghM);
					entity.getWorld().dropItemNaturally(entity.getLocation(), gh);
				}
			}
		} else {
			((LivingEntity) entity).getEquipment().clear();
		}
		getCombatEntity(name).setHealth(-10);
		if(entity != null) entity.remove();
		if(protectedChunks.contains(entity.getLocation().getChunk())) protectedChunks.remove(entity.getLocation().getChunk());
		// The entry is removed here so that getCombatEntity(name) still resolves during every step
		// above.
		this.entity.remove(name);
		// Two entities can share a chunk, so removing this entity's chunk above may unprotect
		// another entity's chunk; re-adding the chunk of every remaining entity restores it.
		for(CombatEntity combatEntity : this.entity.values()) protectedChunks.add(combatEntity.getBukkitEntity().getLocation().getChunk());
	}
	
	/**
	 * Returns the live set itself rather than a copy; Listeners reads it on every chunk unload.
	 */
	public Set<Chunk> getProtectedChunks(){
		return protectedChunks;
	}
}
