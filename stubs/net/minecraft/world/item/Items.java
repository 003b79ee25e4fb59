// Stand-in for Minecraft's Items: the six pickaxes, each in the item tag minecraft:pickaxes.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Items {
	/**
	 * Tags are fixed in code here; Minecraft fills item tags from data.
	 */
	private static final ResourceLocation PICKAXES = new ResourceLocation("pickaxes");
	public static final Item f_42422_ = new Item("wooden_pickaxe", PICKAXES);
	public static final Item f_42427_ = new Item("stone_pickaxe", PICKAXES);
	public static final Item f_42385_ = new Item("iron_pickaxe", PICKAXES);
	public static final Item f_42432_ = new Item("golden_pickaxe", PICKAXES);
	public static final Item f_42390_ = new Item("diamond_pickaxe", PICKAXES);
	public static final Item f_42395_ = new Item("netherite_pickaxe", PICKAXES);
}
