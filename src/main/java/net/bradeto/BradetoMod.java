/*
 * Constructing the mod hands its enchantment register to the mod event bus, so TUNNEL can be read
 * afterwards.
 */
package net.bradeto;

import net.bradeto.init.BradetoModEnchantments;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("bradeto")
public class BradetoMod {
	public BradetoMod() {
		BradetoModEnchantments.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
