/*
 * Builds a fresh 45-slot menu with two choices, projectile launch effects and projectile hit
 * effects, above a row of previous-page, close and turn-off controls. getInventory never reads the
 * player it is given, so every player sees the same items.
 */
package fancy.inv.effects;

import fancy.FancyPlayer;
import fancy.inv.FancyInventory;
import fancy.util.FancyUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class ProjectileEffectMainInventory implements FancyInventory {

    @Override
    public String getName() {
        return "§0Projectile Effect Inventory";
    }

    @Override
    public Inventory getInventory(FancyPlayer fp) {
        Inventory inv = Bukkit.createInventory(null, 45, getName());

        inv.setItem(20,FancyUtil.createItem("§bProjectile Launch Effects", Material.ENDER_PEARL, 1, (short) 0, "§7Have a trail behind your arrows!"));
        inv.setItem(24,FancyUtil.createItem("§bProjectile Hit Effects", Material.TNT, 1, (short) 0, "§7Have a trail behind your arrows!"));

        // Slots 39 to 41 are the middle three of the bottom row, the same slots both effect
        // sub-menus use for their controls.
        inv.setItem(39, FancyInventory.getPrevPageItem());
        inv.setItem(40, FancyInventory.getCloseMenuItem());
        inv.setItem(41, FancyInventory.turnOffProjectileEffectItem());

        return inv;
    }
}
