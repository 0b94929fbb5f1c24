// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	short durability;
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type, int amount){ this(type, amount, (short) 0); }
	/**
	 * The amount is dropped here, whereas Bukkit's ItemStack keeps it.
	 */
	public ItemStack(Material type, int amount, short durability){ this.type = type; this.durability = durability; }
	public Material getType(){ return type; }
	public ItemMeta getItemMeta(){ return meta; }
	public void setItemMeta(ItemMeta meta){ this.meta = meta; }
	public String toString(){ return meta.getDisplayName() == null ? type + ":" + durability : meta.getDisplayName(); }
}
