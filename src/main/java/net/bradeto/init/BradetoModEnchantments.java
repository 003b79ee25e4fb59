/*
 * Creates a Forge deferred register for enchantments in the bradeto namespace and adds the Tunnel
 * entry to it.
 */
package net.bradeto.init;

import net.bradeto.enchantment.TunnelEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BradetoModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"bradeto");
	/**
	 * No slots are passed, so TunnelEnchantment receives an empty varargs array.
	 */
	public static final RegistryObject<Enchantment> TUNNEL = REGISTRY.register("tunnel", () -> new TunnelEnchantment());
}
