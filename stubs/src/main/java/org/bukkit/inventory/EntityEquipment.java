// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class EntityEquipment {
	public ItemStack[] armour = new ItemStack[4];
	ItemStack itemInHand;
	public void setArmorContents(ItemStack[] items){ armour = items.clone(); }
	public ItemStack getItemInHand(){ return itemInHand; }
	public void setItemInHand(ItemStack item){ itemInHand = item; }
	public void clear(){ armour = new ItemStack[4]; itemInHand = null; }
}
