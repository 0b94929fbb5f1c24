// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, SKULL_ITEM, GOLDEN_APPLE, ROTTEN_FLESH, IRON_HELMET, DIAMOND_SWORD
}
