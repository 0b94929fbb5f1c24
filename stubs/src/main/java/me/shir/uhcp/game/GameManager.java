// Stand-in for the UHC game plug-in.
package me.shir.uhcp.game;

import org.bukkit.World;

public class GameManager {
	static GameManager gameManager = new GameManager();
	public boolean gameRunning, pvpEnabled;
	public World spawnWorld;
	public static GameManager getGameManager(){ return gameManager; }
	public boolean isGameRunning(){ return gameRunning; }
	public boolean isPvpEnabled(){ return pvpEnabled; }
	public World getSpawnWorld(){ return spawnWorld; }
}
