// Stand-in for the UHC game plug-in.
package me.shir.uhcp.player;

import java.util.*;
import org.bukkit.entity.Player;

public class PlayerManager {
	static PlayerManager playerManager = new PlayerManager();
	Map<UUID, UHCPlayer> players = new HashMap<>();
	public static PlayerManager getPlayerManager(){ return playerManager; }
	public Map<UUID, UHCPlayer> getUHCPlayers(){ return players; }
	public UHCPlayer getUHCPlayer(UUID uuid){ return players.get(uuid); }
	public void setSpectating(boolean spectating, Player player){ getUHCPlayer(player.getUniqueId()).spectating = spectating; }
}
