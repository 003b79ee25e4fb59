// Stand-in for Minecraft's ItemTags: names an item tag.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class ItemTags {
	public static TagKey create(ResourceLocation name) {
		return new TagKey(name);
	}
}
