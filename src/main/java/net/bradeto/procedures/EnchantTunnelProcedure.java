/*
 * Reacts to block breaks: if the breaking entity's held stack is one of six listed items and
 * carries Tunnel, the broken position and the one below each go through Block.m_49892_ and then
 * m_46961_. Both public entry points reach the private execute, the overload passing a null event.
 * Each of the two item groups has its own list of excluded blocks; a match calls m_46672_ on both
 * positions instead.
 */
package net.bradeto.procedures;

import javax.annotation.Nullable;

import net.bradeto.init.BradetoModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EnchantTunnelProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The integer coordinates widen to double exactly, so later BlockPos.m_274561_ calls
		// rebuild the same block; a break at y=64 also targets y=63.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(),
				event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * The shared body never reads the event, so this overload behaves the same as a real break.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity) {
		// A null entity has no held stack to inspect, so nothing happens.
		if (entity == null)
			return;
		// Main-hand tool with Tunnel: also break the block below, unless a protected block is involved
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42422_
				&& EnchantmentHelper.m_44843_(
						BradetoModEnchantments.TUNNEL.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42427_
						&& EnchantmentHelper.m_44843_(
								BradetoModEnchantments.TUNNEL.get(),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42385_
						&& EnchantmentHelper.m_44843_(
								BradetoModEnchantments.TUNNEL.get(),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42432_
						&& EnchantmentHelper.m_44843_(
								BradetoModEnchantments.TUNNEL.get(),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)) {
			// Both positions are tested against three excluded blocks, and each comparison fetches
			// the state again. One match at either position sends control to the else branch, so
			// neither block is processed.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50752_
					&& world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() != Blocks.f_50752_
					&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50080_
					&& world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() != Blocks.f_50080_
					&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50723_
					&& world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() != Blocks.f_50723_) {
				{
					// The broken position itself is processed here first, then the block below;
					// m_49892_ gets a null final argument.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_pos, false);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, (y - 1), z), null);
					world.m_46961_(_pos, false);
				}
			} else {
				// Only a Level gets the m_46672_ call, using the block now at each position; other
				// LevelAccessor types skip it.
				if (world instanceof Level _level)
					_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
				if (world instanceof Level _level)
					_level.m_46672_(BlockPos.m_274561_(x, (y - 1), z),
							_level.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_());
			}
		}
		// This check for two more items runs after the first block regardless of its outcome,
		// reading states afresh.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42390_
				&& EnchantmentHelper.m_44843_(
						BradetoModEnchantments.TUNNEL.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42395_
						&& EnchantmentHelper.m_44843_(
								BradetoModEnchantments.TUNNEL.get(),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)) {
			// This group excludes only f_50752_, so the first group's other two excluded blocks
			// are processed here.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != Blocks.f_50752_
					&& world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() != Blocks.f_50752_) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_pos, false);
				}
				{
					BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, (y - 1), z), null);
					world.m_46961_(_pos, false);
				}
			} else {
				if (world instanceof Level _level)
					_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
				if (world instanceof Level _level)
					_level.m_46672_(BlockPos.m_274561_(x, (y - 1), z),
							_level.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_());
			}
		}
	}
}
