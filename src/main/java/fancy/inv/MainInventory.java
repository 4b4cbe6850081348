/*
 * The menu that the command opens: it leads to the effect, projectile and wardrobe menus.
 */
package fancy.inv;

import fancy.FancyPlayer;
import fancy.inv.effects.ProjectileEffectMainInventory;
import fancy.inv.effects.RotationEffectInventory;
import fancy.inv.effects.SpikeEffectInventory;
import fancy.inv.effects.SpiralEffectInventory;
import fancy.inv.wardrobe.WardrobeInventory;
import fancy.util.FancyUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

/**
 * Builds a fresh inventory on every call, so one instance serves all players.
 */
public class MainInventory implements FancyInventory {

	/**
	 * The menus that slots 20 to 24 lead to.
	 */
	public static final FancyInventory[] MENUS = {new RotationEffectInventory(), new SpiralEffectInventory(),
			new SpikeEffectInventory(), new ProjectileEffectMainInventory(), new WardrobeInventory()};

	/**
	 * The title is the menu's key: MenuListener finds the menu by it and a module override
	 * replaces it by it, so changing it cuts both links.
	 */
	@Override
	public String getName() {
		return "§0PartlyFancy";
	}

	@Override
	public Inventory getInventory(FancyPlayer fp) {
		// 45 slots, five rows of nine; slots 20 to 24 sit in the middle row.
		Inventory inv = Bukkit.createInventory(null, 45, getName());

		// Slot order must match MENUS, since the listener opens MENUS[slot - 20]: slot 20 gives
		// MENUS[0], the rotation menu, and 24 gives MENUS[4], the wardrobe.
		inv.setItem(20, FancyUtil.createItem("§bRotation Effects", Material.BLAZE_POWDER, 1, (short)0, "§7Particles circling you!"));
		inv.setItem(21, FancyUtil.createItem("§bSpiral Effects", Material.FIREWORK_CHARGE, 1, (short)0, "§7Particles winding up around you!"));
		inv.setItem(22, FancyUtil.createItem("§bSpike Effects", Material.ARROW, 1, (short)0, "§7Particles rising in spikes!"));
		inv.setItem(23, FancyUtil.createItem("§bProjectile Effects", Material.ENDER_PEARL, 1, (short)0, "§7Have a trail behind your arrows!"));
		inv.setItem(24, FancyUtil.createItem("§bWardrobe", Material.LEATHER_CHESTPLATE, 1, (short)0, "§7Dress up!"));

		// Slot 40 is the bottom row's centre; the listener knows this item by its likeness, not
		// its slot.
		inv.setItem(40, FancyInventory.getCloseMenuItem());

		return inv;
	}

}
