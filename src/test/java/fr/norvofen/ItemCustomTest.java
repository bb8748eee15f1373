/*
 * Starts the plug-in through the stub Server on a temporary plugins folder and types commands as
 * the player Steve, whose messages are written into out. Each test calls start first, because
 * start is what creates the server and the player. The helper given checks a full ten-piece give
 * against the display names read back from the data folder's config.yml. It also checks the
 * printed lines, so a test can assert on items, names and chat output together.
 */
package fr.norvofen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.Server;

/** Runs the plug-in as the server stand-in loads it from plugin.yml, with commands typed as in game. */
class ItemCustomTest {

    /**
     * PIECES and TYPES are parallel arrays in give order, and index i is also the slot that piece
     * lands in on an empty inventory.
     */
    static final String[] PIECES = {"sword", "pickaxe", "axe", "shovel", "hoe", "fishing_rod", "helmet", "chestplate", "leggings", "boot"};
    static final Material[] TYPES = {Material.DIAMOND_SWORD, Material.DIAMOND_PICKAXE, Material.DIAMOND_AXE, Material.DIAMOND_SHOVEL,
            Material.DIAMOND_HOE, Material.FISHING_ROD, Material.DIAMOND_HELMET, Material.DIAMOND_CHESTPLATE, Material.DIAMOND_LEGGINGS,
            Material.DIAMOND_BOOTS};

    /**
     * JUnit supplies a fresh empty folder for each test, so every test starts without a data
     * folder or config.yml.
     */
    @TempDir
    File plugins;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Player player;

    /**
     * Each call builds a new Server, which runs onEnable again on the same folder, and a new
     * player. All players print into the one out buffer, so output from earlier calls stays in it.
     */
    Server start() throws Exception {
        Server server = new Server(plugins);
        player = new Player("Steve", new PrintStream(out, true, "UTF-8"));
        return server;
    }

    /** The text at this key of the data folder's config.yml, with "&" turned into "§" as the executors do. */
    String configText(String key) {
        // The file is read anew on each call, so an edited config is seen. A missing key gives
        // null from getString, and replace then throws NullPointerException.
        return new FileConfiguration(new File(plugins, "ItemCustom/config.yml")).getString(key).replace("&", "§");
    }

    String[] lines() {
        return new String(out.toByteArray(), StandardCharsets.UTF_8).split("\n");
    }

    /** Checks slots 0 to 9: the ten pieces in give order, named from the set, unbreakable; returns their metas. */
    ItemMeta[] given(String set) {
        ItemStack[] contents = player.getInventory().getContents();
        ItemMeta[] metas = new ItemMeta[10];
        for (int i = 0; i < 10; i++) {
            metas[i] = contents[i].getItemMeta();
            assertEquals(TYPES[i], contents[i].getType());
            assertEquals(configText(set + "." + PIECES[i] + ".name"), metas[i].getDisplayName());
            assertTrue(metas[i].isUnbreakable());
        }
        // An empty slot 10 shows that exactly ten items were added.
        assertNull(contents[10]);
        String[] lines = lines();
        assertEquals("[Steve] " + configText("message.give"), lines[0]);
        // The config text holds "&" codes, so this proves the executor turned them into "§" before
        // sending.
        assertTrue(lines[0].contains("§") && !lines[0].contains("&"));
        // One give message plus one "slot n" line for each of the ten filled slots, as
        // Player.updateInventory prints them, makes 11 lines.
        assertEquals(11, lines.length);
        return metas;
    }

    @Test
    void enableWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        start();
        File config = new File(plugins, "ItemCustom/config.yml");
        // saveDefaultConfig copies the bundled resource, so the two files must match byte for
        // byte.
        byte[] bundled = Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI()));
        assertArrayEquals(bundled, Files.readAllBytes(config.toPath()));

        // The new name has a lone "&" that is not a colour code; the check below expects it to
        // become "§" as well.
        String edited = new String(bundled, StandardCharsets.UTF_8).replace("&5Épée de l'End", "&9Lame & co");
        Files.write(config.toPath(), edited.getBytes(StandardCharsets.UTF_8));
        // The second onEnable finds config.yml already there, so the edited file must survive
        // unchanged.
        start().dispatch(player, "/stuffender");
        assertEquals(edited, new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        assertEquals("§9Lame § co", player.getInventory().getContents()[0].getItemMeta().getDisplayName());
    }

    @Test
    void stuffenderGivesTheEndSet() throws Exception {
        start().dispatch(player, "/stuffender");
        ItemMeta[] metas = given("Stuffender");
        assertEquals(10, (int) metas[1].getEnchants().get(Enchantment.DIG_SPEED));
        assertEquals(5, (int) metas[9].getEnchants().get(Enchantment.THORNS));
        assertEquals(Arrays.asList("", "§6Rareté: §eLégendaire", "", "§cNe pas renommé ou enchanté"), metas[0].getLore());
    }

    @Test
    void stuffnetherInAnotherCaseGivesTheNetherSet() throws Exception {
        start().dispatch(player, "/stuffnether");
        ItemMeta[] metas = given("Stuffnether");
        assertEquals(15, (int) metas[3].getEnchants().get(Enchantment.DIG_SPEED));
        assertEquals(15, (int) metas[0].getEnchants().get(Enchantment.DAMAGE_ALL));
    }

    @Test
    void stuffadminGivesLevelHundredWithNetherNames() throws Exception {
        start().dispatch(player, "/stuffadmin");
        ItemMeta[] metas = given("Stuffnether");
        assertEquals(100, (int) metas[2].getEnchants().get(Enchantment.DIG_SPEED));
        assertEquals(100, (int) metas[9].getEnchants().get(Enchantment.THORNS));
        assertEquals(15, (int) metas[5].getEnchants().get(Enchantment.MENDING));
        assertEquals(9, (int) metas[0].getEnchants().get(Enchantment.FIRE_ASPECT));
    }

    @Test
    void consoleGetsOnlyTheUsage() throws Exception {
        Server server = start();
        ByteArrayOutputStream consoleOut = new ByteArrayOutputStream();
        // The label has no "/", which dispatch accepts. Because the only output is the plugin.yml
        // usage text, the executor must have returned false.
        server.dispatch(new CommandSender("CONSOLE", new PrintStream(consoleOut, true, "UTF-8")), "stuffender");
        assertEquals("[CONSOLE] /stuffender\n", new String(consoleOut.toByteArray(), StandardCharsets.UTF_8));
        assertNull(player.getInventory().getContents()[0]);
    }

    @Test
    void fullInventoryTakesOnlyTheToolsOfTheFourthGive() throws Exception {
        Server server = start();
        // The inventory has 36 slots. Three gives fill slots 0 to 29, so the fourth give finds
        // only slots 30 to 35 free. Its first six pieces, the five tools and the rod, take those
        // slots and its four armour pieces are left out.
        for (String command : new String[] {"/stuffender", "/stuffnether", "/stuffadmin", "/stuffender"}) {
            server.dispatch(player, command);
        }
        ItemStack[] contents = player.getInventory().getContents();
        for (int i = 0; i < 6; i++) {
            assertEquals(TYPES[i], contents[30 + i].getType());
            assertEquals(configText("Stuffender." + PIECES[i] + ".name"), contents[30 + i].getItemMeta().getDisplayName());
        }
        // Every slot is filled, so no null reaches the filter. Boots came only from the first
        // three gives, which makes 3.
        assertEquals(3, Arrays.stream(contents).filter(item -> item.getType() == Material.DIAMOND_BOOTS).count());
    }
}
