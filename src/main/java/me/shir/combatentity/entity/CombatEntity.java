/*
 * A zombie subclass with no changes of its own, giving the code a separate class to register.
 */
package me.shir.combatentity.entity;

import net.minecraft.server.v1_7_R4.EntityZombie;
import net.minecraft.server.v1_7_R4.World;

public class CombatEntity extends EntityZombie {
	
	public CombatEntity(World world){
		super(world);
	}
}
