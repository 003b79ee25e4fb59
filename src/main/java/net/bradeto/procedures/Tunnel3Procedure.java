/*
 * Runs Block.m_49892_ and then world.m_46961_ on blocks around a broken block, but only when the
 * breaker holds one of six listed item types with the Tunnel enchantment at exactly level 3. Forge
 * calls onBlockBreak, which unpacks the event's position and player and hands them to the private
 * execute. That method picks one of three shapes. While m_6144_ is true, only the centre is
 * processed. When m_146909_ lies outside -40..40, the eight neighbours in the x-z plane are
 * processed. Otherwise, the eight neighbours in the plane across the m_6350_ axis are. Ring
 * neighbours whose block is Blocks.f_50752_ are skipped, and no state is kept between calls.
 */
package net.bradeto.procedures;

import javax.annotation.Nullable;

import net.bradeto.init.BradetoModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Tunnel3Procedure {
	/**
	 * Called for every block break on the bus; all filtering by item, level and player stance
	 * happens in execute.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The int position components widen into the double x, y, z parameters, and later
		// positions are rebuilt from them with BlockPos.m_274561_, so offsets such as x + 1 stay
		// whole numbers.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Entry point for callers that have no event: it forwards null as the event and otherwise
	 * takes the same path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns with no effect for a null entity, for a held stack that fails the item or level
	 * test, and, in the level-gaze branch, for an m_6350_ value that is none of the four
	 * horizontal Directions.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// The entity is read on every later step, so null stops here. The held-stack test below
		// reads the entity seven times. For any entity that is not a LivingEntity, it tests
		// ItemStack.f_41583_ instead. It also demands a Tunnel level equal to 3, so a level 2 or
		// level 4 stack does nothing.
		if (entity == null)
			return;
		// Only pickaxes carrying the Tunnel enchantment at level 3
		if (((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42422_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42427_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42385_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42432_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42390_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42395_)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(BradetoModEnchantments.TUNNEL.get()) == 3))) {
			// This branch is tested before the pitch, so it wins over both ring shapes. It
			// processes only the broken position itself and, unlike the rings, applies no
			// Blocks.f_50752_ check.
			if (entity.m_6144_()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// The state is read and passed to m_49892_ before m_46961_ runs on the same
					// position, so m_49892_ sees the block as it stood before the second call.
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_pos, false);
				}
			} else if (entity.m_146909_() > 40 || entity.m_146909_() < -40) {
				// Looking steeply up or down: clear the horizontal ring around the block
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_60734_() != Blocks.f_50752_) {
					{
						// Every neighbour follows this pattern: skip it if its block is
						// Blocks.f_50752_, otherwise pass its current state to m_49892_ and then
						// call m_46961_. Here the eight positions form the 3x3 square in the x-z
						// plane minus the centre, so a break at (10, 64, -3) covers x 9..11 and z
						// -4..-2 at y 64.
						BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + 1, y, z), null);
						world.m_46961_(_pos, false);
					}
				}
				// Second edge neighbour, on the opposite x side.
				if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_60734_() != Blocks.f_50752_) {
					{
						BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x - 1, y, z), null);
						world.m_46961_(_pos, false);
					}
				}
				// The two z-side edge neighbours come next, at z + 1 and z - 1.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_60734_() != Blocks.f_50752_) {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z + 1), null);
						world.m_46961_(_pos, false);
					}
				}
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_60734_() != Blocks.f_50752_) {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z - 1), null);
						world.m_46961_(_pos, false);
					}
				}
				// The four diagonal corners follow, ordered (+1,+1), (-1,-1), (-1,+1), (+1,-1) in
				// x and z.
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1))).m_60734_() != Blocks.f_50752_) {
					{
						BlockPos _pos = BlockPos.m_274561_(x + 1, y, z + 1);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + 1, y, z + 1), null);
						world.m_46961_(_pos, false);
					}
				}
				if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1))).m_60734_() != Blocks.f_50752_) {
					{
						BlockPos _pos = BlockPos.m_274561_(x - 1, y, z - 1);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x - 1, y, z - 1), null);
						world.m_46961_(_pos, false);
					}
				}
				if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1))).m_60734_() != Blocks.f_50752_) {
					{
						BlockPos _pos = BlockPos.m_274561_(x - 1, y, z + 1);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x - 1, y, z + 1), null);
						world.m_46961_(_pos, false);
					}
				}
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1))).m_60734_() != Blocks.f_50752_) {
					{
						BlockPos _pos = BlockPos.m_274561_(x + 1, y, z - 1);
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + 1, y, z - 1), null);
						world.m_46961_(_pos, false);
					}
				}
			} else {
				// Looking roughly level: clear the vertical ring facing the player
				if (entity.m_6350_() == Direction.WEST || entity.m_6350_() == Direction.EAST) {
					// Facing WEST or EAST, the square lies in the y-z plane at a fixed x. For a
					// break at (10, 64, -3), it covers y 63..65 and z -4..-2. The four edge
					// neighbours come first.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_60734_() != Blocks.f_50752_) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z + 1), null);
							world.m_46961_(_pos, false);
						}
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_60734_() != Blocks.f_50752_) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z - 1), null);
							world.m_46961_(_pos, false);
						}
					}
					// Vertical edge neighbours, above and below the centre.
					if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() != Blocks.f_50752_) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y + 1, z), null);
							world.m_46961_(_pos, false);
						}
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() != Blocks.f_50752_) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y - 1, z), null);
							world.m_46961_(_pos, false);
						}
					}
					// Corners of the y-z square, ordered (+1,+1), (-1,-1), (+1,-1), (-1,+1) in y
					// and z.
					if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))).m_60734_() != Blocks.f_50752_) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y + 1, z + 1);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y + 1, z + 1), null);
							world.m_46961_(_pos, false);
						}
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1))).m_60734_() != Blocks.f_50752_) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y - 1, z - 1);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y - 1, z - 1), null);
							world.m_46961_(_pos, false);
						}
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))).m_60734_() != Blocks.f_50752_) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y + 1, z - 1);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y + 1, z - 1), null);
							world.m_46961_(_pos, false);
						}
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1))).m_60734_() != Blocks.f_50752_) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y - 1, z + 1);
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y - 1, z + 1), null);
							world.m_46961_(_pos, false);
						}
					}
				} else {
					// Facing NORTH or SOUTH, the square lies in the x-y plane at a fixed z. Any
					// other m_6350_ value fails both tests, and no neighbour is touched.
					if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
						// The x-side edge neighbours come first, then the ones above and below.
						if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_60734_() != Blocks.f_50752_) {
							{
								BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + 1, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
						if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_60734_() != Blocks.f_50752_) {
							{
								BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x - 1, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
						// For a break at (10, 64, -3), this branch covers x 9..11 and y 63..65 at
						// z -3.
						if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() != Blocks.f_50752_) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y + 1, z), null);
								world.m_46961_(_pos, false);
							}
						}
						if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() != Blocks.f_50752_) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y - 1, z), null);
								world.m_46961_(_pos, false);
							}
						}
						// Corners of the x-y square, ordered (+1,+1), (-1,-1), (-1,+1), (+1,-1) in
						// x and y.
						if ((world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z))).m_60734_() != Blocks.f_50752_) {
							{
								BlockPos _pos = BlockPos.m_274561_(x + 1, y + 1, z);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + 1, y + 1, z), null);
								world.m_46961_(_pos, false);
							}
						}
						if ((world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z))).m_60734_() != Blocks.f_50752_) {
							{
								BlockPos _pos = BlockPos.m_274561_(x - 1, y - 1, z);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x - 1, y - 1, z), null);
								world.m_46961_(_pos, false);
							}
						}
						if ((world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))).m_60734_() != Blocks.f_50752_) {
							{
								BlockPos _pos = BlockPos.m_274561_(x - 1, y + 1, z);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x - 1, y + 1, z), null);
								world.m_46961_(_pos, false);
							}
						}
						// Last of the eight corners; each earlier check read the world just before
						// its own position was processed.
						if ((world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z))).m_60734_() != Blocks.f_50752_) {
							{
								BlockPos _pos = BlockPos.m_274561_(x + 1, y - 1, z);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x + 1, y - 1, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
				}
			}
		}
	}
}
