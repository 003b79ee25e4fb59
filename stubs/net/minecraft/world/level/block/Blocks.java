// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block("air");
	public static final Block STONE = new Block("stone");
	public static final Block f_50752_ = new Block("bedrock");
	public static final Block f_50080_ = new Block("obsidian");
	public static final Block f_50723_ = new Block("crying_obsidian");
}
