// Stand-in for Minecraft's Item: a named item and the item tags that hold it.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Item {
	private final String name;
	public final List<ResourceLocation> tags;

	public Item(String name, ResourceLocation... tags) {
		this.name = name;
		this.tags = List.of(tags);
	}

	@Override
	public String toString() {
		return name;
	}
}
