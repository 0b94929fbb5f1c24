// Stand-in for the UHC game plug-in.
package me.shir.uhcp.player;

import java.util.UUID;
import org.bukkit.inventory.ItemStack;

public class UHCPlayer {
	String name;
	UUID uuid;
	ItemStack[] lastArmour = new ItemStack[4], lastInventory = new ItemStack[36];
	public boolean playerAlive, died, spectating;
	public int kills, totalKills, totalDeaths;
	public UHCPlayer(String name, UUID uuid){ this.name = name; this.uuid = uuid; }
	public String getName(){ return name; }
	public UUID getUuid(){ return uuid; }
	public ItemStack[] lastArmour(){ return lastArmour; }
	public ItemStack[] lastInventory(){ return lastInventory; }
	public boolean isPlayerAlive(){ return playerAlive; }
	public void setPlayerAlive(boolean alive){ playerAlive = alive; }
	public void setDied(boolean died){ this.died = died; }
	public void addKill(){ kills++; }
	public void addTotalKill(){ totalKills++; }
	public void addTotalDeath(){ totalDeaths++; }
}
