/*
 * Changes the material of a tagged diamond tool to suit what its holder is doing. Hitting an
 * entity turns it into a sword. Left-clicking a block turns it into a shovel, axe, pickaxe or
 * sword, depending on the block type. A held item counts as tagged only when its NBT "data"
 * compound has the string "omni" under "tool", which is the tag OmniTool writes. Both handlers
 * read the held item and check its material and tag before they change anything.
 */
package me.tucker.omnitool;

import me.tucker.omnitool.nbt.NBTItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EventManager implements Listener {

	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		// Only players count as damagers, so damage from any other entity leaves the held item
		// alone.
		if(!(e.getDamager() instanceof Player)) return;
		Player pl = (Player) e.getDamager();
		ItemStack hand = pl.getItemInHand();
		if(hand.getType() != null) {
			// The NBT read happens only for the four diamond tool shapes, because a tagged tool
			// always holds one of them.
			if(hand.getType() == Material.DIAMOND_SWORD || hand.getType() == Material.DIAMOND_PICKAXE || hand.getType() == Material.DIAMOND_SPADE || hand.getType() == Material.DIAMOND_AXE) {
				NBTItem wrapper = new NBTItem(hand);
				// A diamond tool with no "data" compound is an ordinary tool and is skipped.
				if(wrapper.getCompound("data") == null) return;
				if(!(wrapper.getCompound("data").getString("tool").equals("omni"))) return;
				// Attacking always switches to the sword form, whatever shape the tool had before.
				hand.setType(Material.DIAMOND_SWORD);
				return;
			}
		}
	}

	@EventHandler
	public void onBlockBreak(PlayerInteractEvent e) {		
		ItemStack hand = e.getPlayer().getItemInHand();
		if(!(hand.getType().equals(Material.DIAMOND_PICKAXE) || hand.getType().equals(Material.DIAMOND_SPADE) || hand.getType().equals(Material.DIAMOND_AXE) || hand.getType().equals(Material.DIAMOND_SWORD))) return;
		// Only a left click on a block continues, and this check comes before the clicked block is
		// read.
		if(!(e.getAction().equals(Action.LEFT_CLICK_BLOCK))) return;
		NBTItem wrapper = new NBTItem(hand);
		if(wrapper.getCompound("data") == null) return;
		if(!(wrapper.getCompound("data").getString("tool").equals("omni"))) return;
		Material block = e.getClickedBlock().getType();
		// Soft ground blocks select the shovel. For example, left-clicking gravel while holding
		// the pickaxe form turns it into a spade.
		if(block.equals(Material.DIRT) || block.equals(Material.GRASS) || block.equals(Material.SAND) || block.equals(Material.GRAVEL))  {
			hand.setType(Material.DIAMOND_SPADE);
		} else if(!(block.equals(Material.LOG) ||
				block.equals(Material.LOG_2) ||
				block.equals(Material.WOOD) ||
				block.equals(Material.WOOD_BUTTON) ||
				block.equals(Material.WOOD_STAIRS) ||
				block.equals(Material.WOOD_STEP) ||
				block.equals(Material.BIRCH_WOOD_STAIRS) ||
				block.equals(Material.JUNGLE_WOOD_STAIRS) ||
				block.equals(Material.SPRUCE_WOOD_STAIRS) ||
				block.equals(Material.WOOD_DOUBLE_STEP) ||
				block.equals(Material.WOOD_DOOR) ||
				block.equals(Material.WOOD_PLATE) ||
				block.equals(Material.ACACIA_DOOR) ||
				block.equals(Material.ACACIA_DOOR_ITEM) ||
				block.equals(Material.ACACIA_FENCE) ||
				block.equals(Material.ACACIA_FENCE_GATE) ||
				block.equals(Material.ACACIA_STAIRS) ||
				block.equals(Material.BIRCH_DOOR) ||
				block.equals(Material.BIRCH_DOOR_ITEM) ||
				block.equals(Material.BIRCH_FENCE) ||
				block.equals(Material.BIRCH_FENCE_GATE) ||
				block.equals(Material.DARK_OAK_DOOR) ||
				block.equals(Material.DARK_OAK_DOOR_ITEM) ||
				block.equals(Material.DARK_OAK_FENCE) ||
				block.equals(Material.DARK_OAK_FENCE_GATE) ||
				block.equals(Material.DARK_OAK_STAIRS) ||
				block.equals(Material.SPRUCE_DOOR) ||
				block.equals(Material.SPRUCE_DOOR_ITEM) ||
				block.equals(Material.SPRUCE_FENCE) ||
				block.equals(Material.SPRUCE_FENCE_GATE) ||
				block.equals(Material.LEAVES) ||
				block.equals(Material.JUNGLE_DOOR) ||
				block.equals(Material.JUNGLE_DOOR_ITEM) ||
				block.equals(Material.JUNGLE_FENCE) ||
				block.equals(Material.JUNGLE_FENCE_GATE) ||
				block.equals(Material.TRAP_DOOR) ||
				block.equals(Material.LEAVES_2))) {			
			// Inside the non-wood branch, cobweb selects the sword and every other block selects
			// the pickaxe, including stone and any block not listed.
			if(block.equals(Material.WEB)) {
				hand.setType(Material.DIAMOND_SWORD);
			} else {
				hand.setType(Material.DIAMOND_PICKAXE);
			}
		} else {
			// Logs, planks, wooden doors, fences, gates, stairs, slabs, trapdoors and leaves all
			// select the axe.
			hand.setType(Material.DIAMOND_AXE);
		} 	 
	}
}
