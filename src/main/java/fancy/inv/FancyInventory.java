/*
 * A chest menu of the plugin. getName() is its title, by which the menu listener knows it, and
 * getInventory() builds it for one player. The static items are the ones that several menus share.
 */
package fancy.inv;

import fancy.FancyPlayer;
import fancy.util.FancyUtil;
import modules.PartlyFancyModuleUtil;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface FancyInventory {

	String getName();

	Inventory getInventory(FancyPlayer fp);

	/**
	 * Every menu opens here, so that a module's menu of the same name is shown in its stead.
	 */
	static void open(FancyPlayer fp, FancyInventory menu)
	{
		FancyInventory override = PartlyFancyModuleUtil.overrides.get(menu.getName());
		fp.p.openInventory((override != null ? override : menu).getInventory(fp));
	}

	static ItemStack getPrevPageItem()
	{
		return FancyUtil.createItem("§bPrevious Page", Material.PAPER, 1, (short) 0, "§7Back to the last menu");
	}

	static ItemStack getCloseMenuItem()
	{
		return FancyUtil.createItem("§cClose Menu", Material.BARRIER, 1, (short) 0, "§7Close this menu");
	}

	static ItemStack turnOffEffectItem()
	{
		return FancyUtil.createItem("§cTurn Off Effect", Material.REDSTONE_BLOCK, 1, (short) 0, "§7Stop your particle effect");
	}

	static ItemStack turnOffProjectileEffectItem()
	{
		return FancyUtil.createItem("§cTurn Off Projectile Effect", Material.REDSTONE_BLOCK, 1, (short) 0, "§7Stop your projectile effects");
	}

	static ItemStack getNoPermissionItem()
	{
		return FancyUtil.createItem("§cNo Permission", Material.STAINED_GLASS_PANE, 1, (short) 14, "§7You can't use this yet!");
	}

	static ItemStack takeOffAll()
	{
		return FancyUtil.createItem("§bTake Off All", Material.GLASS, 1, (short) 0, "§7Take off all your armour!");
	}

	/**
	 * Fills the top and bottom rows with glass panes, and with full also the left and right columns.
	 */
	static Inventory outLine(Inventory inv, boolean full)
	{
		ItemStack pane = FancyUtil.createItem(" ", Material.STAINED_GLASS_PANE, 1, (short) 15);
		for(int slot = 0; slot < inv.getSize(); slot++)
			if(slot < 9 || slot >= inv.getSize() - 9 || (full && (slot % 9 == 0 || slot % 9 == 8)))
				inv.setItem(slot, pane);
		return inv;
	}

}
