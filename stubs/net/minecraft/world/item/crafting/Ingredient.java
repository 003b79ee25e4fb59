// Stand-in for Minecraft's Ingredient: accepts the stacks whose item is in a tag.
package net.minecraft.world.item.crafting;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

public class Ingredient {
	private final TagKey tag;

	private Ingredient(TagKey tag) {
		this.tag = tag;
	}

	public static Ingredient m_204132_(TagKey tag) {
		return new Ingredient(tag);
	}

	public boolean test(ItemStack stack) {
		return stack.m_41720_().tags.contains(tag.location());
	}
}
