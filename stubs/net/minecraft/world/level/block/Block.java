// Stand-in for Minecraft's Block: a named block that drops itself.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String name;

	public Block(String name) {
		this.name = name;
	}

	/**
	 * Records the block as its own drop; Minecraft uses loot tables.
	 */
	public static void m_49892_(BlockState state, LevelAccessor world, BlockPos pos, Object blockEntity) {
		if (state.m_60734_() != Blocks.AIR && world instanceof Level level)
			level.drops.put(pos, state.m_60734_());
	}

	@Override
	public String toString() {
		return name;
	}
}
