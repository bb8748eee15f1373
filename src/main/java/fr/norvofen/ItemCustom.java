/*
 * Plugin entry point: enabling writes the default config.yml if none exists, then binds three give
 * commands to their executors, each handed this plugin for config reads; disabling only prints a
 * line.
 */
package fr.norvofen;

import fr.norvofen.commands.CommandStuff;
import fr.norvofen.commands.CommandStuff2;
import fr.norvofen.commands.CommandStuff3;

import org.bukkit.plugin.java.JavaPlugin;

public class ItemCustom extends JavaPlugin {

    public void onEnable()
    {
        this.saveDefaultConfig();
        System.out.println("tttttttttttttttttttttt");
        getCommand("stuffender").setExecutor(new CommandStuff(this));
        getCommand("Stuffnether").setExecutor(new CommandStuff2(this));
        getCommand("stuffadmin").setExecutor(new CommandStuff3(this));


    }
    public void onDisable()
    {
        System.out.println("azertyuiop");
    }
}
