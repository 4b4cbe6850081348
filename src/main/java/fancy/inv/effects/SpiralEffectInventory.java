/*
 * Produces the five-row menu for picking a spiral particle effect. Thirteen effects are laid out
 * in fixed slots across two rows. Each slot shows the effect's icon if PermissionUtil accepts the
 * effect's node with the all, all-effects and all-spiral nodes, and the no-permission item
 * otherwise. The last row gets previous-page, close and turn-off-effect controls. Because the
 * inventory is created anew per call, the permission checks run each time the menu is built.
 */
package fancy.inv.effects;

import fancy.FancyPlayer;
import fancy.inv.FancyInventory;
import fancy.util.FancyUtil;
import fancy.util.PermissionUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * No fields are kept; getName's title is passed straight into createInventory.
 */
public class SpiralEffectInventory implements FancyInventory {

	@Override
	public String getName() {
		// §0 colours the title black using Minecraft formatting codes; the item names use §b for
		// aqua and their lore §7 for gray.
		return "§0Fancy Spiral Effect";
	}

	@Override
	public Inventory getInventory(FancyPlayer fp) {
		Player p = fp.p;
		// 45 slots means five rows of nine (0 to 44), a multiple of nine as Bukkit requires. A
		// null holder gives the inventory no owner.
		Inventory inv = Bukkit.createInventory(null, 45, getName());
		
		// Index is row * 9 + column, so 9 + 1 = 10 is the second row's second slot, and this row
		// takes seven effects in columns 1 to 7. Each else branch fills the slot with the
		// no-permission item, keeping the layout the same for every player.
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_FLAME, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem(9 + 1, FancyUtil.createItem("§bFlame Spiral Effect", Material.BLAZE_POWDER, 1, (short)0, "§7Flame on!"));
		else
			inv.setItem(9 + 1, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_HAPPYVILLAGER, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem(9 + 2, FancyUtil.createItem("§bHappy Villager Spiral Effect", Material.EMERALD, 1, (short)0, "§7Don't worry, be happy!"));
		else
			inv.setItem(9 + 2, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_ANGRYVILLAGER, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem(9 + 3, FancyUtil.createItem("§bAngry Villager Spiral Effect", Material.COAL, 1, (short)0, "§7Don't worry, be angry!"));
		else
			inv.setItem(9 + 3, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_REDSTONE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem(9 + 4, FancyUtil.createItem("§bRedstone Spiral Effect", Material.REDSTONE, 1, (short)0, "§7Da best particles... eva."));
		else
			inv.setItem(9 + 4, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_CRIT, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem(9 + 5, FancyUtil.createItem("§bCrit Spiral Effect", Material.STICK, 1, (short)0, "§7Where are the PvP skillz!"));
		else
			inv.setItem(9 + 5, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_HEART, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem(9 + 6, FancyUtil.createItem("§bHeart Spiral Effect", Material.ARROW, 1, (short)0, "§7Aww adorable!"));
		else
			inv.setItem(9 + 6, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_LAVADROP, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem(9 + 7, FancyUtil.createItem("§bLava Drop Spiral Effect", Material.LAVA_BUCKET, 1, (short)0, "§7Must burn a little!"));
		else
			inv.setItem(9 + 7, FancyInventory.getNoPermissionItem());
		
		// (9 * 2) + 1 = 19 opens the third row for the six remaining effects, ending at 24. Slots
		// 25 to 35 and 0 to 9 remain empty.
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_MAGICCRIT, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem((9 * 2) + 1, FancyUtil.createItem("§bMagic Crit Spiral Effect", Material.ENCHANTED_BOOK, 1, (short)0, "§7Magical PvP I guess...!"));
		else
			inv.setItem((9 * 2) + 1, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_NOTE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem((9 * 2) + 2, FancyUtil.createItem("§bNote Spiral Effect", Material.JUKEBOX, 1, (short)0, "§7Musical I see!"));
		else
			inv.setItem((9 * 2) + 2, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_SLIME, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem((9 * 2) + 3, FancyUtil.createItem("§bSlime Spiral Effect", Material.SLIME_BALL, 1, (short)0, "§7Eww, gross!"));
		else
			inv.setItem((9 * 2) + 3, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_SMOKE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem((9 * 2) + 4, FancyUtil.createItem("§bSmoke Spiral Effect", Material.FIREWORK_CHARGE, 1, (short)0, "§7*cough* *cough*!"));
		else
			inv.setItem((9 * 2) + 4, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_SPARKS, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem((9 * 2) + 5, FancyUtil.createItem("§bSparks Spiral Effect", Material.FIREWORK, 1, (short)0, "§7Phew Phew! Boom boom!"));
		else
			inv.setItem((9 * 2) + 5, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIRAL_WATERDROP, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIRAL))
			inv.setItem((9 * 2) + 6, FancyUtil.createItem("§bWater Drop Spiral Effect", Material.WATER_BUCKET, 1, (short)0, "§7*creepy water drip sound*!"));
		else
			inv.setItem((9 * 2) + 6, FancyInventory.getNoPermissionItem());
		
		// 9 * 4 + 3 = 39, so the three controls take slots 39 to 41 in the middle of the bottom
		// row and are added for every player.
		inv.setItem(9 * 4 + 3, FancyInventory.getPrevPageItem());
		inv.setItem(9 * 4 + 4, FancyInventory.getCloseMenuItem());
		inv.setItem(9 * 4 + 5, FancyInventory.turnOffEffectItem());
		
		// Returns the inventory without opening it; this method does not show it to anyone.
		return inv;
	}

}
