// Stand-in for Minecraft's Entity: sneaking, pitch and yaw in degrees, and the facing that the yaw gives.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;

public class Entity {
	public boolean sneaking;
	public float pitch;
	public float yaw;

	public boolean m_6144_() {
		return sneaking;
	}

	public float m_146909_() {
		return pitch;
	}

	public Direction m_6350_() {
		return Direction.values()[Math.floorMod(Math.round(yaw / 90), 4)];
	}
}
