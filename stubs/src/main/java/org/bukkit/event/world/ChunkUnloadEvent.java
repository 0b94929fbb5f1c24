// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import org.bukkit.Chunk;

public class ChunkUnloadEvent {
	Chunk chunk;
	public boolean cancelled;
	public ChunkUnloadEvent(Chunk chunk){ this.chunk = chunk; }
	public Chunk getChunk(){ return chunk; }
	public void setCancelled(boolean cancel){ cancelled = cancel; }
}
