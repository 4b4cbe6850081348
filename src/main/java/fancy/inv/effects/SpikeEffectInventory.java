/*
 * Builds the 45-slot menu for choosing a spike particle effect. For each of thirteen effects,
 * PermissionUtil is given the effect's own node together with the all, all-effects and all-spike
 * nodes. The result decides whether the slot shows the effect icon or FancyInventory's
 * no-permission item. Previous-page, close and turn-off-effect controls are placed on the last
 * row. The menu is rebuilt from scratch on each call rather than cached.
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
 * Stateless: the title from getName is reused as the created inventory's title.
 */
public class SpikeEffectInventory implements FancyInventory {

	@Override
	public String getName() {
		// The §0 prefix is a Minecraft colour code that makes the title black; §b and §7 on the
		// items colour names aqua and lore gray.
		return "§0Fancy Spike Effect";
	}

	@Override
	public Inventory getInventory(FancyPlayer fp) {
		Player p = fp.p;
		// Bukkit sizes chest inventories in whole rows of nine; 45 gives five rows, slots 0 to 44.
		// The null holder means no owner is attached.
		Inventory inv = Bukkit.createInventory(null, 45, getName());
		
		// Slots follow row * 9 + column: 9 + 1 = 10 is row 1, column 1, and the first seven
		// effects run across columns 1 to 7. A missing permission still fills the slot with the
		// no-permission item, so every icon keeps its fixed position.
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_FLAME, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem(9 + 1, FancyUtil.createItem("§bFlame Spike Effect", Material.BLAZE_POWDER, 1, (short)0, "§7Flame on!"));
		else
			inv.setItem(9 + 1, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_HAPPYVILLAGER, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem(9 + 2, FancyUtil.createItem("§bHappy Villager Spike Effect", Material.EMERALD, 1, (short)0, "§7Don't worry, be happy!"));
		else
			inv.setItem(9 + 2, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_ANGRYVILLAGER, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem(9 + 3, FancyUtil.createItem("§bAngry Villager Spike Effect", Material.COAL, 1, (short)0, "§7Don't worry, be angry!"));
		else
			inv.setItem(9 + 3, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_REDSTONE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem(9 + 4, FancyUtil.createItem("§bRedstone Spike Effect", Material.REDSTONE, 1, (short)0, "§7Da best particles... eva."));
		else
			inv.setItem(9 + 4, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_CRIT, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem(9 + 5, FancyUtil.createItem("§bCrit Spike Effect", Material.STICK, 1, (short)0, "§7Where are the PvP skillz!"));
		else
			inv.setItem(9 + 5, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_HEART, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem(9 + 6, FancyUtil.createItem("§bHeart Spike Effect", Material.ARROW, 1, (short)0, "§7Aww adorable!"));
		else
			inv.setItem(9 + 6, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_LAVADROP, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem(9 + 7, FancyUtil.createItem("§bLava Drop Spike Effect", Material.LAVA_BUCKET, 1, (short)0, "§7Must burn a little!"));
		else
			inv.setItem(9 + 7, FancyInventory.getNoPermissionItem());
		
		// (9 * 2) + 1 = 19 is the first effect of row 2, and the last six effects run to slot 24.
		// Slots 25 to 35 and the whole top row are left empty.
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_MAGICCRIT, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem((9 * 2) + 1, FancyUtil.createItem("§bMagic Crit Spike Effect", Material.ENCHANTED_BOOK, 1, (short)0, "§7Magical PvP I guess...!"));
		else
			inv.setItem((9 * 2) + 1, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_NOTE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem((9 * 2) + 2, FancyUtil.createItem("§bNote Spike Effect", Material.JUKEBOX, 1, (short)0, "§7Musical I see!"));
		else
			inv.setItem((9 * 2) + 2, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_SLIME, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem((9 * 2) + 3, FancyUtil.createItem("§bSlime Spike Effect", Material.SLIME_BALL, 1, (short)0, "§7Eww, gross!"));
		else
			inv.setItem((9 * 2) + 3, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_SMOKE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem((9 * 2) + 4, FancyUtil.createItem("§bSmoke Spike Effect", Material.FIREWORK_CHARGE, 1, (short)0, "§7*cough* *cough*!"));
		else
			inv.setItem((9 * 2) + 4, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_SPARKS, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem((9 * 2) + 5, FancyUtil.createItem("§bSparks Spike Effect", Material.FIREWORK, 1, (short)0, "§7Phew Phew! Boom boom!"));
		else
			inv.setItem((9 * 2) + 5, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_SPIKE_WATERDROP, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_SPIKE))
			inv.setItem((9 * 2) + 6, FancyUtil.createItem("§bWater Drop Spike Effect", Material.WATER_BUCKET, 1, (short)0, "§7*creepy water drip sound*!"));
		else
			inv.setItem((9 * 2) + 6, FancyInventory.getNoPermissionItem());
		
		// 9 * 4 + 3 = 39 centres the navigation controls on the bottom row at 39, 40 and 41, with
		// no permission check.
		inv.setItem(9 * 4 + 3, FancyInventory.getPrevPageItem());
		inv.setItem(9 * 4 + 4, FancyInventory.getCloseMenuItem());
		inv.setItem(9 * 4 + 5, FancyInventory.turnOffEffectItem());
		
		// The built inventory is returned unopened; showing it to the player is left to the
		// caller.
		return inv;
	}

}
