// Stand-in for the Bukkit API: a joined player; updateInventory prints what its game client would show.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, PrintStream out) {
        super(name, out);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void updateInventory() {
        ItemStack[] contents = inventory.getContents();
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) {
                sendMessage("slot " + slot + ": " + contents[slot]);
            }
        }
    }
}
