/*
 * Builds ten stacks (five diamond tools, a fishing rod and four diamond armour pieces), each named
 * from the configuration, unbreakable and enchanted far past the normal caps, and gives them all
 * to a player who runs stuffAdmin. Every stack is rebuilt on each call, so each call reads the
 * names the configuration holds at that moment.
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

public class CommandStuff3 implements CommandExecutor {

	/**
	 * Supplies the configuration read for every item name and for the give message; set once by
	 * the constructor.
	 */
	public ItemCustom main;
	
	public CommandStuff3(ItemCustom main) {

		this.main = main;
		
	}

	/**
	 * Runs for any command routed to this executor, but only a player sending the command named
	 * stuffAdmin, in any letter case, receives the items and gets true back. All ten stacks are
	 * built before the sender is checked, so a console sender still triggers every configuration
	 * lookup.
	 */
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String msg, final String[] args) {

		// Each item follows one recipe: take the stack's meta, which is a copy, set name, lore,
		// enchantments and unbreakable on it, then write it back with setItemMeta, without which
		// none of those changes reach the stack.
		final ItemStack customaxe = new ItemStack(Material.DIAMOND_AXE);
		final ItemMeta customA = customaxe.getItemMeta();
		// A missing name key makes getString return null, and replace then throws before anything
		// is given. Replacing & with § turns configuration colour codes into Minecraft formatting,
		// so "&6Axe" becomes "§6Axe".
		customA.setDisplayName(this.main.getConfig().getString("Stuffnether.axe.name").replace("&", "§"));
		// The empty strings become blank lore lines that space out the rarity line and the warning
		// line; every item gets this same four-line lore.
		customA.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		// The true argument makes Bukkit ignore the enchantment's level limit, which is what lets
		// level 100 be stored.
		customA.addEnchant(Enchantment.LOOT_BONUS_BLOCKS,  100, true);
		customA.addEnchant(Enchantment.DIG_SPEED,  100, true);
		// 2147483647 × 0.000000007 is about 15.03, and the int cast truncates it to 15, so every
		// item gets Mending at level 15.
		customA.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customA.setUnbreakable(true);
		customaxe.setItemMeta(customA);

		// All four armour pieces get the same six enchantments: the four protection types and
		// Thorns at 100, plus Mending at 15.
		final ItemStack customboot = new ItemStack(Material.DIAMOND_BOOTS);
		final ItemMeta customB = customboot.getItemMeta();
		customB.setDisplayName(this.main.getConfig().getString("Stuffnether.boot.name").replace("&", "§"));
		customB.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customB.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,  100, true);
		customB.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,  100, true);
		customB.addEnchant(Enchantment.PROTECTION_FIRE,  100, true);
		customB.addEnchant(Enchantment.PROTECTION_PROJECTILE,  100, true);
		customB.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customB.addEnchant(Enchantment.THORNS,  100, true);
		customB.setUnbreakable(true);
		customboot.setItemMeta(customB);
		
		final ItemStack customchestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		final ItemMeta customC = customchestplate.getItemMeta();
		customC.setDisplayName(this.main.getConfig().getString("Stuffnether.chestplate.name").replace("&", "§"));
		customC.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customC.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,  100, true);
		customC.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,  100, true);
		customC.addEnchant(Enchantment.PROTECTION_FIRE,  100, true);
		customC.addEnchant(Enchantment.PROTECTION_PROJECTILE,  100, true);
		customC.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customC.addEnchant(Enchantment.THORNS,  100, true);
		customC.setUnbreakable(true);
		customchestplate.setItemMeta(customC);

		final ItemStack customfishing = new ItemStack(Material.FISHING_ROD);
		final ItemMeta customF = customfishing.getItemMeta();
		customF.setDisplayName(this.main.getConfig().getString("Stuffnether.fishing_rod.name").replace("&", "§"));
		customF.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customF.addEnchant(Enchantment.LUCK,  100, true);
		customF.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customF.setUnbreakable(true);
		customfishing.setItemMeta(customF);
		
		final ItemStack customhelmet = new ItemStack(Material.DIAMOND_HELMET);
		final ItemMeta customh = customhelmet.getItemMeta();
		customh.setDisplayName(this.main.getConfig().getString("Stuffnether.helmet.name").replace("&", "§"));
		customh.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customh.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,  100, true);
		customh.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,  100, true);
		customh.addEnchant(Enchantment.PROTECTION_FIRE,  100, true);
		customh.addEnchant(Enchantment.PROTECTION_PROJECTILE,  100, true);
		customh.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customh.addEnchant(Enchantment.THORNS,  100, true);
		customh.setUnbreakable(true);
		customhelmet.setItemMeta(customh);
		
		// The hoe carries LOOT_BONUS_MOBS, the same enchantment the sword has, besides Mending.
		final ItemStack customhoe = new ItemStack(Material.DIAMOND_HOE);
		final ItemMeta customH = customhoe.getItemMeta();
		customH.setDisplayName(this.main.getConfig().getString("Stuffnether.hoe.name").replace("&", "§"));
		customH.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customH.addEnchant(Enchantment.LOOT_BONUS_MOBS,  100, true);
		customH.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customH.setUnbreakable(true);
		customhoe.setItemMeta(customH);
		
		final ItemStack customleggings = new ItemStack(Material.DIAMOND_LEGGINGS);
		final ItemMeta customL = customleggings.getItemMeta();
		customL.setDisplayName(this.main.getConfig().getString("Stuffnether.leggings.name").replace("&", "§"));
		customL.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customL.addEnchant(Enchantment.PROTECTION_EXPLOSIONS,  100, true);
		customL.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,  100, true);
		customL.addEnchant(Enchantment.PROTECTION_FIRE,  100, true);
		customL.addEnchant(Enchantment.PROTECTION_PROJECTILE,  100, true);
		customL.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customL.addEnchant(Enchantment.THORNS,  100, true);
		customL.setUnbreakable(true);
		customleggings.setItemMeta(customL);
		
		// The pickaxe, shovel and axe share one pair, LOOT_BONUS_BLOCKS and DIG_SPEED at 100, plus
		// Mending.
		final ItemStack custompickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
		final ItemMeta customP = custompickaxe.getItemMeta();
		customP.setDisplayName(this.main.getConfig().getString("Stuffnether.pickaxe.name").replace("&", "§"));
		customP.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customP.addEnchant(Enchantment.LOOT_BONUS_BLOCKS,  100, true);
		customP.addEnchant(Enchantment.DIG_SPEED,  100, true);
		customP.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customP.setUnbreakable(true);
		custompickaxe.setItemMeta(customP);
		
		final ItemStack customshovel = new ItemStack(Material.DIAMOND_SHOVEL);
		final ItemMeta customS = customshovel.getItemMeta();
		customS.setDisplayName(this.main.getConfig().getString("Stuffnether.shovel.name").replace("&", "§"));
		customS.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customS.addEnchant(Enchantment.LOOT_BONUS_BLOCKS,  100, true);
		customS.addEnchant(Enchantment.DIG_SPEED,  100, true);
		customS.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customS.setUnbreakable(true);
		customshovel.setItemMeta(customS);
		
		final ItemStack customsword = new ItemStack(Material.DIAMOND_SWORD);
		final ItemMeta customs = customsword.getItemMeta();
		customs.setDisplayName(this.main.getConfig().getString("Stuffnether.sword.name").replace("&", "§"));
		customs.setLore(Arrays.asList("", "§6Rareté: §eLégendaire","", "§cNe pas renommé ou enchanté"));
		customs.addEnchant(Enchantment.DAMAGE_ALL,  100, true);
		// FIRE_ASPECT is the only enchantment set to 9 rather than 100.
		customs.addEnchant(Enchantment.FIRE_ASPECT,  9, true);
		customs.addEnchant(Enchantment.LOOT_BONUS_MOBS ,  100, true);
		customs.addEnchant(Enchantment.MENDING,  (int) (Integer.MAX_VALUE*0.000000007), true);
		customs.setUnbreakable(true);
		customsword.setItemMeta(customs);

		// Senders that are not players skip the whole block and fall through to return false.
		if(sender instanceof Player) {

			final Player player = (Player)sender;

			// getName gives the command's registered name, so an alias of stuffAdmin still matches
			// here.
			if(cmd.getName().equalsIgnoreCase("stuffAdmin")) {

				// A missing message.give path has the same effect as a missing name key: getString
				// returns null and the call stops before any item is added.
				player.sendMessage(this.main.getConfig().getString("message.give").replace("&", "§"));
				// Items go in this order, so in a nearly full inventory the later stacks, the
				// armour, are the ones left out; addItem returns those leftovers, and that result
				// is not read here.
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
				return true;

			}



		}
		// Bukkit sends the command's usage message whenever onCommand returns false, which only a
		// call that gave nothing reaches.
		return false;
	}

}
