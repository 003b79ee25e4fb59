// Stand-in for Minecraft's Level: blocks by place (air elsewhere), with the drops and neighbour updates recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	public final Map<BlockPos, Block> drops = new LinkedHashMap<>();
	public final List<BlockPos> neighbourUpdates = new ArrayList<>();

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return new BlockState(blocks.getOrDefault(pos, Blocks.AIR));
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		// Drops are only recorded here, not spawned as items.
		if (drop)
			Block.m_49892_(m_8055_(pos), this, pos, null);
		return blocks.remove(pos) != null;
	}

	/**
	 * Only records the position; Minecraft updates the neighbouring blocks.
	 */
	public void m_46672_(BlockPos pos, Block block) {
		neighbourUpdates.add(pos);
	}
}
