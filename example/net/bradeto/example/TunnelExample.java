/*
 * Runs the Tunnel enchantment from the command line. It fills a 3×3×3 stone cube around the origin
 * and builds a player from args[0] to args[4]: item name, Tunnel level, pitch, yaw and sneaking.
 * It then posts a break event at the centre to both procedure classes, destroys the centre, and
 * prints the layers, drops, neighbour updates and enchanting-table verdict.
 */
package net.bradeto.example;

import java.util.stream.Stream;

import net.bradeto.BradetoMod;
import net.bradeto.init.BradetoModEnchantments;
import net.bradeto.procedures.EnchantTunnelProcedure;
import net.bradeto.procedures.Tunnel3Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class TunnelExample {
	public static void main(String[] args) {
		// Must run before any TUNNEL.get(), which throws while the registry object still holds no
		// value.
		new BradetoMod();
		MinecraftForge.EVENT_BUS.register(EnchantTunnelProcedure.class);
		MinecraftForge.EVENT_BUS.register(Tunnel3Procedure.class);
		Level level = new Level();
		for (int x = -1; x <= 1; x++)
			for (int y = -1; y <= 1; y++)
				for (int z = -1; z <= 1; z++)
					level.blocks.put(new BlockPos(x, y, z), Blocks.STONE);
		// A sixth argument replaces the block under the centre with the listed block of that name,
		// such as obsidian; any other name throws NoSuchElementException.
		if (args.length > 5)
			level.blocks.put(new BlockPos(0, -1, 0), Stream.of(Blocks.STONE, Blocks.f_50752_, Blocks.f_50080_, Blocks.f_50723_)
					.filter(block -> block.toString().equals(args[5])).findFirst().orElseThrow());
		Player player = new Player();
		player.mainHand = new ItemStack(Stream.of(Items.f_42422_, Items.f_42427_, Items.f_42385_, Items.f_42432_, Items.f_42390_, Items.f_42395_)
				.filter(item -> item.toString().equals(args[0])).findFirst().orElseThrow());
		player.mainHand.enchant(BradetoModEnchantments.TUNNEL.get(), Integer.parseInt(args[1]));
		player.pitch = Float.parseFloat(args[2]);
		player.yaw = Float.parseFloat(args[3]);
		player.sneaking = Boolean.parseBoolean(args[4]);
		BlockPos centre = new BlockPos(0, 0, 0);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, centre, player));
		// Harmless when the handlers already removed the centre: the place then reads as air,
		// which drops nothing, and the call returns false.
		level.m_46961_(centre, true);
		// Prints the top layer first; each cell shows the first letter of its block's name, for
		// example s for stone and b for bedrock.
		for (int y = 1; y >= -1; y--) {
			System.out.println("y=" + y + " (rows z=-1..1, columns x=-1..1, . for air)");
			for (int z = -1; z <= 1; z++) {
				StringBuilder row = new StringBuilder("  ");
				for (int x = -1; x <= 1; x++) {
					Block block = level.m_8055_(new BlockPos(x, y, z)).m_60734_();
					row.append(block == Blocks.AIR ? '.' : block.toString().charAt(0));
				}
				System.out.println(row);
			}
		}
		System.out.println("drops: " + level.drops);
		System.out.println("neighbour updates: " + level.neighbourUpdates);
		System.out.println("enchanting table " + (BradetoModEnchantments.TUNNEL.get().canApplyAtEnchantingTable(player.mainHand) ? "accepts " : "refuses ") + args[0]);
	}
}
