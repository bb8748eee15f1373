/*
 * Builds and gives the stuffnether set: the same ten unbreakable items, lore and build steps as
 * the stuffender executor, but with names read from Stuffnether.<piece>.name and mostly higher
 * enchantment levels. Example: Fortune rises from 4 to 6, Efficiency from 10 to 12 (15 on the
 * shovel), Sharpness from 10 to 15, and armour Thorns from 5 to 6. The items are rebuilt on every
 * call, and only a player running stuffnether receives them, after the shared message.give text.
 */
package fr.norvofen.commands;

import fr.norvofen.ItemCustom;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Executor for the nether set; it holds only the plugin reference.
 */
public class CommandStuff2 implements CommandExecutor {

    /**
     * Plugin used for its config: item names and the give message.
     */
    public ItemCustom main;

    public CommandStuff2(ItemCustom main)
    {
        this.main = main;
    }


    /**
     * Returns true after a give, and false for non-players or another command name; msg and args
     * go unread.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args){


        // Stacks are built before the sender check, so a console call still builds all ten and
        // then discards them.
        ItemStack customaxe = new ItemStack(Material.DIAMOND_AXE, 1);
        ItemMeta customA = customaxe.getItemMeta();
        // Stuffnether.axe.name must exist, since a null from getString makes replace throw; &
        // codes become § colour codes.
        customA.setDisplayName(main.getConfig().getString("Stuffnether.axe.name").replace("&", "§"));
        customA.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        // The true flag lifts the level cap, so Fortune 6 and Efficiency 12 are kept as given.
        customA.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 6, true);
        customA.addEnchant(Enchantment.DIG_SPEED, 12, true);
        customA.addEnchant(Enchantment.MENDING, 2, true);

        customA.setUnbreakable(true);

        // getItemMeta gave a copy, so this write-back is what puts the name, lore and enchantments
        // on the stack.
        customaxe.setItemMeta(customA);



        ItemStack customboot = new ItemStack(Material.DIAMOND_BOOTS, 1);
        ItemMeta customB = customboot.getItemMeta();
        customB.setDisplayName(main.getConfig().getString("Stuffnether.boot.name").replace("&", "§"));
        customB.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        // Blast Protection is 10 here, up from 4 in the ender set, matching the other three
        // protections; helmet, chestplate and leggings repeat this exact list.
        customB.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
        customB.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
        customB.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
        customB.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
        customB.addEnchant(Enchantment.MENDING, 2, true);
        // Thorns 6, one above the ender set's 5.
        customB.addEnchant(Enchantment.THORNS, 6, true);
        customB.setUnbreakable(true);

        customboot.setItemMeta(customB);



        ItemStack customchestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
        ItemMeta customC = customchestplate.getItemMeta();
        customC.setDisplayName(main.getConfig().getString("Stuffnether.chestplate.name").replace("&", "§"));
        customC.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        customC.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
        customC.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
        customC.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
        customC.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
        customC.addEnchant(Enchantment.MENDING, 2, true);
        customC.addEnchant(Enchantment.THORNS, 6, true);

        customC.setUnbreakable(true);

        customchestplate.setItemMeta(customC);



        ItemStack customfishing = new ItemStack(Material.FISHING_ROD, 1);
        ItemMeta customF = customfishing.getItemMeta();
        customF.setDisplayName(main.getConfig().getString("Stuffnether.fishing_rod.name").replace("&", "§"));
        customF.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        // Luck of the Sea 8, double the ender set's 4.
        customF.addEnchant(Enchantment.LUCK, 8, true);
        customF.addEnchant(Enchantment.MENDING, 2, true);
        customF.setUnbreakable(true);

        customfishing.setItemMeta(customF);



        ItemStack customhelmet = new ItemStack(Material.DIAMOND_HELMET, 1);
        ItemMeta customh = customhelmet.getItemMeta();
        customh.setDisplayName(main.getConfig().getString("Stuffnether.helmet.name").replace("&", "§"));
        customh.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        customh.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
        customh.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
        customh.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
        customh.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
        customh.addEnchant(Enchantment.MENDING, 2, true);
        customh.addEnchant(Enchantment.THORNS, 6, true);
        customh.setUnbreakable(true);

        customhelmet.setItemMeta(customh);



        ItemStack customhoe = new ItemStack(Material.DIAMOND_HOE, 1);
        ItemMeta customH = customhoe.getItemMeta();
        customH.setDisplayName(main.getConfig().getString("Stuffnether.hoe.name").replace("&", "§"));
        customH.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        // Looting 6 on the hoe, up from 4.
        customH.addEnchant(Enchantment.LOOT_BONUS_MOBS, 6, true);
        customH.addEnchant(Enchantment.MENDING, 2, true);
        customH.setUnbreakable(true);

        customhoe.setItemMeta(customH);



        ItemStack customleggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
        ItemMeta customL = customleggings.getItemMeta();
        customL.setDisplayName(main.getConfig().getString("Stuffnether.leggings.name").replace("&", "§"));
        customL.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        customL.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
        customL.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
        customL.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
        customL.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
        customL.addEnchant(Enchantment.MENDING, 2, true);
        customL.addEnchant(Enchantment.THORNS, 6, true);
        customL.setUnbreakable(true);
        customleggings.setItemMeta(customL);



        ItemStack custompickaxe = new ItemStack(Material.DIAMOND_PICKAXE, 1);
        ItemMeta customP = custompickaxe.getItemMeta();
        customP.setDisplayName(main.getConfig().getString("Stuffnether.pickaxe.name").replace("&", "§"));
        customP.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        customP.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 6, true);
        customP.addEnchant(Enchantment.DIG_SPEED, 12, true);
        customP.addEnchant(Enchantment.MENDING, 2, true);
        customP.setUnbreakable(true);

        custompickaxe.setItemMeta(customP);




        ItemStack customshovel = new ItemStack(Material.DIAMOND_SHOVEL, 1);
        ItemMeta customS = customshovel.getItemMeta();
        customS.setDisplayName(main.getConfig().getString("Stuffnether.shovel.name").replace("&", "§"));
        customS.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        customS.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 6, true);
        // Only the shovel gets Efficiency 15; the axe and pickaxe stay at 12.
        customS.addEnchant(Enchantment.DIG_SPEED, 15, true);
        customS.addEnchant(Enchantment.MENDING, 2, true);
        customS.setUnbreakable(true);

        customshovel.setItemMeta(customS);



        ItemStack customsword = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta customs = customsword.getItemMeta();
        customs.setDisplayName(main.getConfig().getString("Stuffnether.sword.name").replace("&", "§"));
        customs.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
        // Sharpness 15, Fire Aspect 4 and Looting 6 are each over their usual cap and are kept
        // only because of the true flag.
        customs.addEnchant(Enchantment.DAMAGE_ALL, 15, true);
        customs.addEnchant(Enchantment.FIRE_ASPECT, 4, true);
        customs.addEnchant(Enchantment.LOOT_BONUS_MOBS, 6, true);
        customs.addEnchant(Enchantment.MENDING, 2, true);
        customs.setUnbreakable(true);

        customsword.setItemMeta(customs);


        if(sender instanceof Player){

            Player player = (Player) sender;

            // The ignore-case compare matches whether the command is declared as Stuffnether or
            // stuffnether, which matters because the plugin class registers it with a capital S.
            if(cmd.getName().equalsIgnoreCase("stuffnether")){


                // Sends the same config text as the ender set.
                player.sendMessage(main.getConfig().getString("message.give").replace("&", "§"));
                // addItem's return of what did not fit is not read, so pieces beyond a full
                // inventory are not delivered; the call order decides which pieces get in first.
                player.getInventory().addItem(customsword);
                player.getInventory().addItem(custompickaxe);
                player.getInventory().addItem(customaxe);
                player.getInventory().addItem(customshovel);
                player.getInventory().addItem(customhoe);
                player.getInventory().addItem(customfishing);
                player.getInventory().addItem(customhelmet);
                player.getInventory().addItem(customchestplate);
                player.getInventory().addItem(customleggings);
                player.getInventory().addItem(customboot);



                // Pushes the changed inventory to the client right away.
                player.updateInventory();
                // Marks the command as handled, so Bukkit shows no usage text.
                return true;



            }






        }




        // false makes Bukkit show the command's usage text; only a call that gave nothing gets
        // here.
        return false;
    }
}
