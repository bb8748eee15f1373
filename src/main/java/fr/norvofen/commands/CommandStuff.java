/*
 * Builds ten unbreakable items (nine diamond tools and armour pieces plus a fishing rod) with
 * enchantments past their normal caps, and gives them to a player who runs stuffender. Each
 * display name comes from the config under Stuffender.<piece>.name, with & colour codes turned
 * into § codes; the lore is fixed text. All items are built fresh on every call, before the sender
 * is checked, then handed out after a config message.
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
 * Executor for the stuffender command; it keeps no state between calls apart from the plugin
 * reference.
 */
public class CommandStuff implements CommandExecutor{

        /**
         * Plugin handle, used only to reach its config for item names and the give message.
         */
        public ItemCustom main;

        public CommandStuff(ItemCustom main)
        {
                this.main = main;
        }


    /**
     * Returns true after a give, and false for any other sender or command name; msg and args are
     * never read, so extra arguments change nothing.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args){



            // All ten stacks are rebuilt on every call, even when the sender turns out not to be a
            // player, so no give shares stacks with an earlier one.
            ItemStack customaxe = new ItemStack(Material.DIAMOND_AXE, 1);
            // getItemMeta returns a copy of the stack's meta, so edits made here stay off the
            // stack until setItemMeta writes them back.
            ItemMeta customA = customaxe.getItemMeta();
            // The key Stuffender.axe.name must exist, because a missing key makes getString return
            // null and replace then throws. Example: a value of &6Axe becomes §6Axe, which the
            // client shows in gold.
            customA.setDisplayName(main.getConfig().getString("Stuffender.axe.name").replace("&", "§"));
            // Four lore lines, with blank lines as spacers; this text already uses § codes, so no
            // replace is needed.
            customA.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            // The true flag lifts Bukkit's level cap, so Fortune 4 and Efficiency 10 are kept even
            // though normal enchanting stops lower.
            customA.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 4, true);
            customA.addEnchant(Enchantment.DIG_SPEED, 10, true);
            // Mending 2 is above its single normal level and also relies on the lifted cap.
            customA.addEnchant(Enchantment.MENDING, 2, true);

            // Unbreakable stops durability loss, which leaves Mending nothing to repair.
            customA.setUnbreakable(true);

            // Writes the edited copy back; without this the axe stays a plain diamond axe.
            customaxe.setItemMeta(customA);



            // Boots, chestplate, helmet and leggings all get the same six enchantments at the same
            // levels, so changing the armour set means editing all four blocks.
            ItemStack customboot = new ItemStack(Material.DIAMOND_BOOTS, 1);
            ItemMeta customB = customboot.getItemMeta();
            customB.setDisplayName(main.getConfig().getString("Stuffender.boot.name").replace("&", "§"));
            customB.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customB.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 4, true);
            customB.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
            customB.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
            customB.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
            customB.addEnchant(Enchantment.MENDING, 2, true);
            customB.addEnchant(Enchantment.THORNS, 5, true);
            customB.setUnbreakable(true);

            customboot.setItemMeta(customB);



            ItemStack customchestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
            ItemMeta customC = customchestplate.getItemMeta();
            customC.setDisplayName(main.getConfig().getString("Stuffender.chestplate.name").replace("&", "§"));
            customC.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customC.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 4, true);
            customC.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
            customC.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
            customC.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
            customC.addEnchant(Enchantment.MENDING, 2, true);
            customC.addEnchant(Enchantment.THORNS, 5, true);

            customC.setUnbreakable(true);

            customchestplate.setItemMeta(customC);



            // LUCK is Luck of the Sea, here at 4.
            ItemStack customfishing = new ItemStack(Material.FISHING_ROD, 1);
            ItemMeta customF = customfishing.getItemMeta();
            customF.setDisplayName(main.getConfig().getString("Stuffender.fishing_rod.name").replace("&", "§"));
            customF.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customF.addEnchant(Enchantment.LUCK, 4, true);
            customF.addEnchant(Enchantment.MENDING, 2, true);
            customF.setUnbreakable(true);

            customfishing.setItemMeta(customF);



            ItemStack customhelmet = new ItemStack(Material.DIAMOND_HELMET, 1);
            ItemMeta customh = customhelmet.getItemMeta();
            customh.setDisplayName(main.getConfig().getString("Stuffender.helmet.name").replace("&", "§"));
            customh.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customh.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 4, true);
            customh.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
            customh.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
            customh.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
            customh.addEnchant(Enchantment.MENDING, 2, true);
            customh.addEnchant(Enchantment.THORNS, 5, true);
            customh.setUnbreakable(true);

            customhelmet.setItemMeta(customh);



            // The hoe gets Looting (LOOT_BONUS_MOBS) at 4, not Fortune.
            ItemStack customhoe = new ItemStack(Material.DIAMOND_HOE, 1);
            ItemMeta customH = customhoe.getItemMeta();
            customH.setDisplayName(main.getConfig().getString("Stuffender.hoe.name").replace("&", "§"));
            customH.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customH.addEnchant(Enchantment.LOOT_BONUS_MOBS, 4, true);
            customH.addEnchant(Enchantment.MENDING, 2, true);
            customH.setUnbreakable(true);

            customhoe.setItemMeta(customH);



            ItemStack customleggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
            ItemMeta customL = customleggings.getItemMeta();
            customL.setDisplayName(main.getConfig().getString("Stuffender.leggings.name").replace("&", "§"));
            customL.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customL.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 4, true);
            customL.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
            customL.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
            customL.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
            customL.addEnchant(Enchantment.MENDING, 2, true);
            customL.addEnchant(Enchantment.THORNS, 5, true);
            customL.setUnbreakable(true);
            customleggings.setItemMeta(customL);



            ItemStack custompickaxe = new ItemStack(Material.DIAMOND_PICKAXE, 1);
            ItemMeta customP = custompickaxe.getItemMeta();
            customP.setDisplayName(main.getConfig().getString("Stuffender.pickaxe.name").replace("&", "§"));
            customP.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customP.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 4, true);
            customP.addEnchant(Enchantment.DIG_SPEED, 10, true);
            customP.addEnchant(Enchantment.MENDING, 2, true);
            customP.setUnbreakable(true);

            custompickaxe.setItemMeta(customP);




            ItemStack customshovel = new ItemStack(Material.DIAMOND_SHOVEL, 1);
            ItemMeta customS = customshovel.getItemMeta();
            customS.setDisplayName(main.getConfig().getString("Stuffender.shovel.name").replace("&", "§"));
            customS.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customS.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, 4, true);
            customS.addEnchant(Enchantment.DIG_SPEED, 10, true);
            customS.addEnchant(Enchantment.MENDING, 2, true);
            customS.setUnbreakable(true);

            customshovel.setItemMeta(customS);



            // Sharpness 10 and Looting 4 are past their usual maximums; Fire Aspect 2 is its
            // normal top level.
            ItemStack customsword = new ItemStack(Material.DIAMOND_SWORD, 1);
            ItemMeta customs = customsword.getItemMeta();
            customs.setDisplayName(main.getConfig().getString("Stuffender.sword.name").replace("&", "§"));
            customs.setLore(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"));
            customs.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
            customs.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
            customs.addEnchant(Enchantment.LOOT_BONUS_MOBS, 4, true);
            customs.addEnchant(Enchantment.MENDING, 2, true);
            customs.setUnbreakable(true);

            customsword.setItemMeta(customs);


        // Console and command blocks are not players, so they skip the give and fall through to
        // return false.
        if(sender instanceof Player){

            Player player = (Player) sender;

            // Case-insensitive match on the command name as Bukkit reports it; any other name
            // bound to this executor falls through.
            if(cmd.getName().equalsIgnoreCase("stuffender")){


                // Same message.give key as the nether executor; the message is sent before any
                // item is added.
                player.sendMessage(main.getConfig().getString("message.give").replace("&", "§"));
                // The order of the addItem calls decides which free slots each piece takes.
                // addItem returns whatever did not fit and that result is not read, so with a full
                // inventory the later pieces are not given.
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



                // Resends the inventory to the client so the new stacks show at once.
                player.updateInventory();
                // true tells Bukkit the command was handled, so no usage text is shown.
                return true;



            }






        }




// Bukkit reads false as wrong usage and sends the command's usage text from plugin.yml. Only a
// call that gave nothing gets here.
return false;
    }








}
