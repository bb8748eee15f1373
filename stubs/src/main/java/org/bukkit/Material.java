// Stand-in for the Bukkit API: the materials this plug-in gives.
package org.bukkit;

public enum Material {
    DIAMOND_AXE, DIAMOND_BOOTS, DIAMOND_CHESTPLATE, DIAMOND_HELMET, DIAMOND_HOE,
    DIAMOND_LEGGINGS, DIAMOND_PICKAXE, DIAMOND_SHOVEL, DIAMOND_SWORD, FISHING_ROD
}
