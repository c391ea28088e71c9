/*
 * Drives the OmniTool plug-in through the stub server: it is loaded from target/classes and
 * enabled once, then each test dispatches commands or fires events and checks the items players
 * hold. JUnit builds a new instance per test, so addPlayer replaces op and steve with fresh
 * players and empty inventories. The plug-in, its commands and its listeners stay shared across
 * tests. Slot 0 is the hand in the stub Player.
 */
package me.tucker.omnitool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.BeforeClass;
import org.junit.Test;

public class OmniToolTest {

	private static PluginManager manager = Bukkit.getPluginManager();
	private Player op = Bukkit.addPlayer("op", true);
	private Player steve = Bukkit.addPlayer("steve", false);

	@BeforeClass
	public static void enable() throws Exception {
		// Removing an old config.yml makes the enable below copy a fresh default, which the first
		// test checks; the stub puts the data folder next to target/classes.
		new File("target/OmniTool/config.yml").delete();
		manager.enablePlugin(manager.loadPlugin(new File("target/classes")));
	}

	/**
	 * An item without a "data" child yields an empty compound in the stub, so reads give "" or 0
	 * rather than failing.
	 */
	private static NBTTagCompound data(ItemStack item) {
		return CraftItemStack.asNMSCopy(item).getTag().getCompound("data");
	}

	/**
	 * Checks the held type after the click, so successive calls chain from whatever the last click
	 * left in the hand.
	 */
	private void click(Action action, Material block, Material tool) throws Exception {
		manager.callEvent(new PlayerInteractEvent(op, action, new Block(block)));
		assertEquals(tool, op.getItemInHand().getType());
	}

	@Test
	public void startSavesConfigAndRegistersBothCommands() {
		assertTrue(new File("target/OmniTool/config.yml").exists());
		// The expected slots show the pickaxe lands in slot 0 and the crystal in the next free
		// slot, 1.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "omni steve 5 3 3 5");
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "omnicrystal steve");
		assertEquals(Material.DIAMOND_PICKAXE, steve.getInventory().getItem(0).getType());
		assertEquals(Material.RED_ROSE, steve.getInventory().getItem(1).getType());
	}

	@Test
	public void omniGivesTaggedPickaxe() {
		// Levels are efficiency 1, unbreaking 2, fortune 3, sharpness 4, listed below in the stub
		// EnumMap's order; &b becomes §b and the underscore a space.
		Bukkit.dispatchCommand(op, "omni steve 1 2 3 4 &bOmni_Pick");
		ItemStack tool = steve.getItemInHand();
		assertEquals(Material.DIAMOND_PICKAXE, tool.getType());
		assertEquals("{DAMAGE_ALL=4, DIG_SPEED=1, DURABILITY=2, LOOT_BONUS_BLOCKS=3}", tool.getEnchantments().toString());
		assertEquals("\u00A7bOmni Pick", tool.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("\u00A77Omni Tool"), tool.getItemMeta().getLore());
		assertEquals("omni", data(tool).getString("tool"));
	}

	@Test
	public void omnicrystalGivesTaggedRose() {
		// The crystal with rate 40 lands in slot 0; the one given no rate lands in slot 1 with
		// 100%.
		Bukkit.dispatchCommand(op, "omnicrystal steve 40");
		Bukkit.dispatchCommand(op, "omnicrystal steve");
		ItemStack crystal = steve.getInventory().getItem(0);
		assertEquals(Material.RED_ROSE, crystal.getType());
		assertEquals("\u00A7dOmni Crystal", crystal.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("\u00A77Success rate: \u00A7a40%"), crystal.getItemMeta().getLore());
		assertEquals(40, data(crystal).getInt("crystal"));
		assertEquals("crystal", data(crystal).getString("omni"));
		assertEquals(Arrays.asList("\u00A77Success rate: \u00A7a100%"), steve.getInventory().getItem(1).getItemMeta().getLore());
	}

	@Test
	public void leftClickTurnsOmniToolIntoTheBlocksTool() throws Exception {
		// The tool goes to the hand, so each click converts whatever tool the previous click
		// produced.
		new OmniTool().giveToPlayer(op);
		click(Action.LEFT_CLICK_BLOCK, Material.DIRT, Material.DIAMOND_SPADE);
		click(Action.LEFT_CLICK_BLOCK, Material.LOG, Material.DIAMOND_AXE);
		click(Action.LEFT_CLICK_BLOCK, Material.WEB, Material.DIAMOND_SWORD);
		click(Action.LEFT_CLICK_BLOCK, Material.STONE, Material.DIAMOND_PICKAXE);
	}

	@Test
	public void hitTurnsOmniToolIntoSword() throws Exception {
		new OmniTool().giveToPlayer(op);
		manager.callEvent(new EntityDamageByEntityEvent(op, steve));
		assertEquals(Material.DIAMOND_SWORD, op.getItemInHand().getType());
	}

	@Test
	public void publicCallsSetLoreAndNameAndSlot() {
		OmniTool tool = new OmniTool();
		// Even empty lore and an empty name leave the fixed "§7Omni Tool" line and no display
		// name.
		tool.setLore(new ArrayList<String>());
		tool.setName("");
		assertEquals(Arrays.asList("\u00A77Omni Tool"), tool.getItem().getItemMeta().getLore());
		assertNull(tool.getItem().getItemMeta().getDisplayName());
		// Custom lore goes before the fixed line, and & codes are translated in lore and name.
		tool.setLore(Arrays.asList("&eMine"));
		tool.setName("&aPick");
		tool.giveToPlayer(op, 4);
		assertEquals(Arrays.asList("\u00A7eMine", "\u00A77Omni Tool"), op.getInventory().getItem(4).getItemMeta().getLore());
		assertEquals("\u00A7aPick", op.getInventory().getItem(4).getItemMeta().getDisplayName());
	}

	@Test
	public void refusedCommandsGiveUsageAndNoItem() {
		// Console and stub players print replies to System.out, so capturing it records every
		// reply.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		for(String line : new String[] {"omni steve 1", "omni nobody 1 2 3 4", "omni steve 1 2 3 x", "omnicrystal", "omnicrystal nobody", "omnicrystal steve many"}) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
			Bukkit.dispatchCommand(op, line);
		}
		// steve is no operator, so these must print nothing and give him nothing.
		Bukkit.dispatchCommand(steve, "omni steve 1 2 3 4");
		Bukkit.dispatchCommand(steve, "omnicrystal steve");
		System.setOut(out);
		String omni = " /omni <player> <efficiency> <unbreaking> <fortune> <sharpness> (displayname)\n";
		String crystal = " /omnicrystal <player> (success-rate)\n";
		// Each refused line prints once for the console and once for op, prefixed with his name.
		String usage = "Invalid usage:" + omni + "[op] \u00A7cUsage:" + omni;
		String crystalUsage = "Invalid usage:" + crystal + "[op] \u00A7cUsage:" + crystal;
		// Three refused lines per command (too few arguments or none, unknown player, non-numeric
		// number) give three usage pairs each.
		assertEquals(usage + usage + usage + crystalUsage + crystalUsage + crystalUsage, printed.toString());
		assertEquals(Material.AIR, steve.getItemInHand().getType());
	}

	@Test
	public void untaggedToolAndRightClickChangeNothing() throws Exception {
		// An untagged axe in the hand must ignore both a left click and a hit.
		op.getInventory().setItem(0, new ItemStack(Material.DIAMOND_AXE));
		click(Action.LEFT_CLICK_BLOCK, Material.DIRT, Material.DIAMOND_AXE);
		manager.callEvent(new EntityDamageByEntityEvent(op, steve));
		assertEquals(Material.DIAMOND_AXE, op.getItemInHand().getType());
		// The fresh omni tool replaces the axe in slot 0 and stays a pickaxe on a right click.
		new OmniTool().giveToPlayer(op, 0);
		click(Action.RIGHT_CLICK_BLOCK, Material.DIRT, Material.DIAMOND_PICKAXE);
	}
}
