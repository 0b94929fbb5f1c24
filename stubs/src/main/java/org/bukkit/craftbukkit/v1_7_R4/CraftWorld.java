// Stand-in for CraftBukkit's world.
package org.bukkit.craftbukkit.v1_7_R4;

public class CraftWorld extends org.bukkit.World {
	net.minecraft.server.v1_7_R4.World handle = new net.minecraft.server.v1_7_R4.World(this);
	public net.minecraft.server.v1_7_R4.World getHandle(){ return handle; }
}
