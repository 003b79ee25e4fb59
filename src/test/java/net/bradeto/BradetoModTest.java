/*
 * Tests the Tunnel enchantment by posting a break event at the centre of a 3×3×3 stone cube. Each
 * test then checks which cube places are gone, what dropped and which neighbour updates were
 * recorded. The static block builds the mod and registers both procedure classes once, before any
 * test reads TUNNEL. Helpers build the enchanted player, set up the cube and reduce a level to
 * comparable position sets.
 */
package net.bradeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.bradeto.init.BradetoModEnchantments;
import net.bradeto.procedures.EnchantTunnelProcedure;
import net.bradeto.procedures.Tunnel3Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class BradetoModTest {
	private static final BlockPos CENTRE = new BlockPos(0, 0, 0);
	private static final BlockPos BELOW = new BlockPos(0, -1, 0);
	/**
	 * Index i gives x = i%3-1, y = i/3%3-1 and z = i/9-1, so each of the 27 places appears once:
	 * i=0 is (-1,-1,-1), i=13 the centre and i=26 (1,1,1).
	 */
	private static final List<BlockPos> CUBE = IntStream.range(0, 27).mapToObj(i -> new BlockPos(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1)).toList();

	static {
		// Runs once per class load; registering the procedure classes again would add their
		// handlers to the bus a second time, and each post would then run them twice.
		new BradetoMod();
		MinecraftForge.EVENT_BUS.register(EnchantTunnelProcedure.class);
		MinecraftForge.EVENT_BUS.register(Tunnel3Procedure.class);
	}

	private static Player player(Item item, int tunnel, float pitch, float yaw, boolean sneaking) {
		Player player = new Player();
		player.mainHand = new ItemStack(item);
		player.mainHand.enchant(BradetoModEnchantments.TUNNEL.get(), tunnel);
		player.pitch = pitch;
		player.yaw = yaw;
		player.sneaking = sneaking;
		return player;
	}

	/**
	 * Only posts the event and never destroys the centre itself, so CENTRE counts as cleared only
	 * if a handler removed it. The bedrock goes in after `below`, so bedrock listed at BELOW would
	 * win, and a null player is passed through unchanged.
	 */
	private static Level breakCentre(Player player, Block below, BlockPos... bedrock) {
		Level level = new Level();
		CUBE.forEach(pos -> level.blocks.put(pos, Blocks.STONE));
		level.blocks.put(BELOW, below);
		for (BlockPos pos : bedrock)
			level.blocks.put(pos, Blocks.f_50752_);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, CENTRE, player));
		return level;
	}

	/**
	 * A place is cleared when it has no entry in blocks; the level reads a missing entry as air.
	 */
	private static Set<BlockPos> cleared(Level level) {
		return CUBE.stream().filter(pos -> !level.blocks.containsKey(pos)).collect(Collectors.toSet());
	}

	private static Set<BlockPos> cube(Predicate<BlockPos> filter) {
		return CUBE.stream().filter(filter).collect(Collectors.toSet());
	}

	@Test
	public void startRegistersTunnelForPickaxesUpToLevelThree() {
		assertSame(BradetoModEnchantments.TUNNEL.get(), ForgeRegistries.ENCHANTMENTS.get(new ResourceLocation("bradeto:tunnel")));
		assertTrue(BradetoModEnchantments.TUNNEL.get().canApplyAtEnchantingTable(new ItemStack(Items.f_42390_)));
		// An item built with no tags, so it matches no tag-based test.
		assertFalse(BradetoModEnchantments.TUNNEL.get().canApplyAtEnchantingTable(new ItemStack(new Item("diamond_shovel"))));
		assertEquals(3, BradetoModEnchantments.TUNNEL.get().m_6586_());
	}

	@Test
	public void tunnelBreaksTheBlockBelow() {
		Level level = breakCentre(player(Items.f_42385_, 1, 0, 0, false), Blocks.STONE);
		assertEquals(Set.of(CENTRE, BELOW), cleared(level));
		assertEquals(Map.of(CENTRE, Blocks.STONE, BELOW, Blocks.STONE), level.drops);
	}

	@Test
	public void tunnelStopsAtProtectedBlocks() {
		// With obsidian below, the first four items clear nothing, not even the centre, yet each
		// records neighbour updates at CENTRE then BELOW. The last two clear both places and drop
		// the obsidian.
		for (Item pickaxe : List.of(Items.f_42422_, Items.f_42427_, Items.f_42385_, Items.f_42432_)) {
			Level level = breakCentre(player(pickaxe, 1, 0, 0, false), Blocks.f_50080_);
			assertEquals(Set.of(), cleared(level), pickaxe.toString());
			assertEquals(List.of(CENTRE, BELOW), level.neighbourUpdates, pickaxe.toString());
		}
		for (Item pickaxe : List.of(Items.f_42390_, Items.f_42395_)) {
			Level level = breakCentre(player(pickaxe, 1, 0, 0, false), Blocks.f_50080_);
			assertEquals(Set.of(CENTRE, BELOW), cleared(level), pickaxe.toString());
			assertEquals(Blocks.f_50080_, level.drops.get(BELOW), pickaxe.toString());
		}
		// Bedrock below leaves everything standing for both of these items.
		for (Item pickaxe : List.of(Items.f_42385_, Items.f_42395_))
			assertEquals(Set.of(), cleared(breakCentre(player(pickaxe, 1, 0, 0, false), Blocks.f_50752_)), pickaxe.toString());
	}

	@Test
	public void tunnelNeedsAnEnchantedPickaxeAndAPlayer() {
		// Tunnel level 0, a shovel and a null player each leave the cube untouched.
		assertEquals(Set.of(), cleared(breakCentre(player(Items.f_42385_, 0, 0, 0, false), Blocks.STONE)));
		assertEquals(Set.of(), cleared(breakCentre(player(new Item("diamond_shovel"), 1, 0, 0, false), Blocks.STONE)));
		assertEquals(Set.of(), cleared(breakCentre(null, Blocks.STONE)));
	}

	@Test
	public void tunnelThreeBreaksTheRingChosenByTheLook() {
		// Yaw 180 gives Math.round(180/90) = 2, the third horizontal direction, and the expected
		// cells are the 9 with z == 0. Yaw 270 gives 3 and the 9 with x == 0. Pitch 60 expects the
		// whole y == 0 layer plus BELOW.
		assertEquals(cube(pos -> pos.z() == 0), cleared(breakCentre(player(Items.f_42395_, 3, 0, 180, false), Blocks.STONE)));
		assertEquals(cube(pos -> pos.x() == 0), cleared(breakCentre(player(Items.f_42395_, 3, 0, 270, false), Blocks.STONE)));
		assertEquals(cube(pos -> pos.y() == 0 || pos.equals(BELOW)), cleared(breakCentre(player(Items.f_42390_, 3, 60, 0, false), Blocks.STONE)));
		// Sneaking, or Tunnel level 2 on the next line, leaves only the centre and the block below
		// cleared.
		assertEquals(Set.of(CENTRE, BELOW), cleared(breakCentre(player(Items.f_42390_, 3, 60, 0, true), Blocks.STONE)));
		assertEquals(Set.of(CENTRE, BELOW), cleared(breakCentre(player(Items.f_42390_, 2, 60, 0, false), Blocks.STONE)));
		BlockPos ring = new BlockPos(1, 0, 0);
		// Bedrock at (1,0,0) sits inside the y == 0 ring; only that cell stays while the rest of
		// the ring clears.
		Level level = breakCentre(player(Items.f_42390_, 3, 60, 0, false), Blocks.STONE, ring);
		assertEquals(cube(pos -> (pos.y() == 0 || pos.equals(BELOW)) && !pos.equals(ring)), cleared(level));
	}
}
