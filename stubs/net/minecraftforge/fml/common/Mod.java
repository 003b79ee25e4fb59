// Stand-in for Forge's Mod: the annotations that Forge reads to create a mod and to register its handlers.
package net.minecraftforge.fml.common;

public @interface Mod {
	String value();

	@interface EventBusSubscriber {
	}
}
