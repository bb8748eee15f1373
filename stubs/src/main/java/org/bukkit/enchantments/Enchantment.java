// Stand-in for the Bukkit API: the enchantments this plug-in puts on its items.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL, DIG_SPEED, FIRE_ASPECT, LOOT_BONUS_BLOCKS, LOOT_BONUS_MOBS, LUCK, MENDING,
    PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_FIRE, PROTECTION_PROJECTILE, THORNS
}
