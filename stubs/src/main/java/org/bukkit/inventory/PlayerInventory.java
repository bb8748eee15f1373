// Stand-in for the Bukkit API: a player's 36 storage slots.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[36];

    /**
     * Puts each stack into the first empty slot (tools and armour don't stack) and returns those
     * that found none, keyed by their index among the arguments.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < contents.length && contents[slot] != null) {
                slot++;
            }
            if (slot < contents.length) {
                contents[slot] = items[i];
            } else {
                left.put(i, items[i]);
            }
        }
        return left;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }
}
