// Stand-in for Minecraft's Direction: the horizontal ones, in the order of the yaw's quarter turns from 0.
package net.minecraft.core;

public enum Direction {
	/**
	 * Only four constants here; Minecraft's Direction also has DOWN and UP.
	 */
	SOUTH, WEST, NORTH, EAST
}
