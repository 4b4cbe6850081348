/*
 * Builds the 45-slot chest menu where a player picks a rotation particle effect. Each of the
 * thirteen effect slots gets either that effect's icon or the shared no-permission item. The
 * choice comes from a PermissionUtil check on the effect's own node plus three broader nodes. The
 * bottom row holds the previous-page, close and turn-off-effect controls from FancyInventory. A
 * new inventory is built on every call, so permission changes appear the next time the menu is
 * requested.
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
 * Holds no state: getName supplies the title and getInventory passes that same title to
 * createInventory.
 */
public class RotationEffectInventory implements FancyInventory {

	@Override
	public String getName() {
		// §0 is the Minecraft formatting code for black; the item names below use §b (aqua) and
		// their lore uses §7 (gray).
		return "§0Fancy Rotation Effect";
	}

	@Override
	public Inventory getInventory(FancyPlayer fp) {
		Player p = fp.p;
		// A null holder leaves the inventory with no owner. 45 is five rows of nine, slots 0 to
		// 44, and Bukkit needs the size to be a multiple of nine.
		Inventory inv = Bukkit.createInventory(null, 45, getName());
		
		// Slot index is row * 9 + column, so 9 + 1 = 10 is the second row, second column. The
		// first seven effects fill columns 1 to 7 of that row. The else branch still fills the
		// slot, so a locked effect keeps its place and the grid does not shift.
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_FLAME, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem(9 + 1, FancyUtil.createItem("§bFlame Rotation Effect", Material.BLAZE_POWDER, 1, (short)0, "§7Flame on!"));
		else
			inv.setItem(9 + 1, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_HAPPYVILLAGER, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem(9 + 2, FancyUtil.createItem("§bHappy Villager Rotation Effect", Material.EMERALD, 1, (short)0, "§7Don't worry, be happy!"));
		else
			inv.setItem(9 + 2, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_ANGRYVILLAGER, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem(9 + 3, FancyUtil.createItem("§bAngry Villager Rotation Effect", Material.COAL, 1, (short)0, "§7Don't worry, be angry!"));
		else
			inv.setItem(9 + 3, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_REDSTONE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem(9 + 4, FancyUtil.createItem("§bRedstone Rotation Effect", Material.REDSTONE, 1, (short)0, "§7Da best particles... eva."));
		else
			inv.setItem(9 + 4, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_CRIT, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem(9 + 5, FancyUtil.createItem("§bCrit Rotation Effect", Material.STICK, 1, (short)0, "§7Where are the PvP skillz!"));
		else
			inv.setItem(9 + 5, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_HEART, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem(9 + 6, FancyUtil.createItem("§bHeart Rotation Effect", Material.ARROW, 1, (short)0, "§7Aww adorable!"));
		else
			inv.setItem(9 + 6, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_LAVADROP, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem(9 + 7, FancyUtil.createItem("§bLava Drop Rotation Effect", Material.LAVA_BUCKET, 1, (short)0, "§7Must burn a little!"));
		else
			inv.setItem(9 + 7, FancyInventory.getNoPermissionItem());
		
		// (9 * 2) + 1 = 19 starts the third row, and the last six effects take columns 1 to 6.
		// Slots 25 and 26 stay empty, as do the top row and the fourth row (27 to 35).
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_MAGICCRIT, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem((9 * 2) + 1, FancyUtil.createItem("§bMagic Crit Rotation Effect", Material.ENCHANTED_BOOK, 1, (short)0, "§7Magical PvP I guess...!"));
		else
			inv.setItem((9 * 2) + 1, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_NOTE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem((9 * 2) + 2, FancyUtil.createItem("§bNote Rotation Effect", Material.JUKEBOX, 1, (short)0, "§7Musical I see!"));
		else
			inv.setItem((9 * 2) + 2, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_SLIME, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem((9 * 2) + 3, FancyUtil.createItem("§bSlime Rotation Effect", Material.SLIME_BALL, 1, (short)0, "§7Eww, gross!"));
		else
			inv.setItem((9 * 2) + 3, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_SMOKE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem((9 * 2) + 4, FancyUtil.createItem("§bSmoke Rotation Effect", Material.FIREWORK_CHARGE, 1, (short)0, "§7*cough* *cough*!"));
		else
			inv.setItem((9 * 2) + 4, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_SPARKS, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem((9 * 2) + 5, FancyUtil.createItem("§bSparks Rotation Effect", Material.FIREWORK, 1, (short)0, "§7Phew Phew! Boom boom!"));
		else
			inv.setItem((9 * 2) + 5, FancyInventory.getNoPermissionItem());
		
		if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_ROTATION_WATERDROP, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_ROTATION))
			inv.setItem((9 * 2) + 6, FancyUtil.createItem("§bWater Drop Rotation Effect", Material.WATER_BUCKET, 1, (short)0, "§7*creepy water drip sound*!"));
		else
			inv.setItem((9 * 2) + 6, FancyInventory.getNoPermissionItem());
		
		// 9 * 4 + 3 = 39, so the three controls sit in the middle of the last row at slots 39, 40
		// and 41. They are placed whatever the player's permissions.
		inv.setItem(9 * 4 + 3, FancyInventory.getPrevPageItem());
		inv.setItem(9 * 4 + 4, FancyInventory.getCloseMenuItem());
		inv.setItem(9 * 4 + 5, FancyInventory.turnOffEffectItem());
		
		// Only builds and returns the inventory; nothing here opens it for the player.
		return inv;
	}

}
