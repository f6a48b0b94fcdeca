// Stand-in for Minecraft (not to be had here): an entity that never turns, so it faces south.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;

public class Entity {
	public Direction m_6350_() {
		return Direction.SOUTH;
	}
}
