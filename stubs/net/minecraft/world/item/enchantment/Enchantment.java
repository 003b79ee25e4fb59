// Stand-in for Minecraft's Enchantment, with Forge's enchanting-table rule.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	public enum Rarity {
		RARE
	}

	/**
	 * Ignores rarity, category and slots; Minecraft's constructor stores them.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
	}

	public abstract boolean canApplyAtEnchantingTable(ItemStack itemstack);

	public boolean m_6591_() {
		return false;
	}

	public int m_6586_() {
		return 1;
	}
}
