/*
 * Builds the menu of thirteen projectile hit particle effects for one player, checking each effect
 * against that player's permissions. getInventory takes the Bukkit player from the FancyPlayer and
 * creates a new 45-slot inventory titled by getName. It then fills each effect slot with either
 * the effect's own item or the shared no-permission item. The bottom row holds the same
 * previous-page, close and turn-off controls as the other projectile menus. Because the inventory
 * is rebuilt on each call, it reflects the permissions held at the moment it is built.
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

public class ProjectileHitEffectInventory implements FancyInventory {

    @Override
    public String getName() {
        return "§0Fancy Projectile Hit Effect";
    }

    @Override
    public Inventory getInventory(FancyPlayer fp) {
        Player p = fp.p;
        // A null holder means the inventory belongs to no block or entity; 45 slots is five rows
        // of nine, and Bukkit requires chest sizes to be a multiple of nine.
        Inventory inv = Bukkit.createInventory(null, 45, getName());

        // Each check passes the effect's own node together with ALL, ALL_EFFECTS and
        // ALL_EFFECT_PROJECTILE_HIT, and the boolean result picks the item for the slot. Every
        // slot is written in exactly one branch, so no effect slot is left empty whatever the
        // player holds.
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_FLAME, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            // The word Hit in the display name is the only thing that tells this item apart from
            // its counterpart in the launch menu, which uses the same slot, material and lore.
            inv.setItem(10, FancyUtil.createItem("§bFlame Projectile Hit Effect", Material.BLAZE_POWDER, 1, (short) 0, "§7Flame on!"));
        } else {
            // Locked effects still take up their slot, so the grid keeps the same shape for every
            // player.
            inv.setItem(10, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_HAPPYVILLAGER, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(11, FancyUtil.createItem("§bHappy Villager Projectile Hit Effect", Material.EMERALD, 1, (short) 0, "§7Don't worry, be happy!"));
        } else {
            inv.setItem(11, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_ANGRYVILLAGER, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(12, FancyUtil.createItem("§bAngry Villager Projectile Hit Effect", Material.COAL, 1, (short) 0, "§7Don't worry, be angry!"));
        } else {
            inv.setItem(12, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_REDSTONE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(13, FancyUtil.createItem("§bRedstone Projectile Hit Effect", Material.REDSTONE, 1, (short) 0, "§7Da best particles... eva."));
        } else {
            inv.setItem(13, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_CRIT, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(14, FancyUtil.createItem("§bCrit Projectile Hit Effect", Material.STICK, 1, (short) 0, "§7Where are the PvP skillz!"));
        } else {
            inv.setItem(14, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_HEART, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(15, FancyUtil.createItem("§bHeart Projectile Hit Effect", Material.ARROW, 1, (short) 0, "§7Aww adorable!"));
        } else {
            inv.setItem(15, FancyInventory.getNoPermissionItem());
        }
        // Slot 16 ends the second row, which covers slots 9 to 17; slots 9 and 17 stay empty as a
        // side border.
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_LAVADROP, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(16, FancyUtil.createItem("§bLava Drop Projectile Hit Effect", Material.LAVA_BUCKET, 1, (short) 0, "§7Must burn a little!"));
        } else {
            inv.setItem(16, FancyInventory.getNoPermissionItem());
        }
        // The remaining six effects start at slot 19, the second column of the third row (19 = 2 ×
        // 9 + 1), and run through slot 24.
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_MAGICCRIT, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(19, FancyUtil.createItem("§bMagic Crit Projectile Hit Effect", Material.ENCHANTED_BOOK, 1, (short) 0, "§7Magical PvP I guess...!"));
        } else {
            inv.setItem(19, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_NOTE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(20, FancyUtil.createItem("§bNote Projectile Hit Effect", Material.JUKEBOX, 1, (short) 0, "§7Musical I see!"));
        } else {
            inv.setItem(20, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_SLIME, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(21, FancyUtil.createItem("§bSlime Projectile Hit Effect", Material.SLIME_BALL, 1, (short) 0, "§7Eww, gross!"));
        } else {
            inv.setItem(21, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_SMOKE, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(22, FancyUtil.createItem("§bSmoke Projectile Hit Effect", Material.FIREWORK_CHARGE, 1, (short) 0, "§7*cough* *cough*!"));
        } else {
            inv.setItem(22, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_SPARKS, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(23, FancyUtil.createItem("§bSparks Projectile Hit Effect", Material.FIREWORK, 1, (short) 0, "§7Phew Phew! Boom boom!"));
        } else {
            inv.setItem(23, FancyInventory.getNoPermissionItem());
        }
        if (PermissionUtil.hasPermission(p, PermissionUtil.EFFECT_PROJECTILE_HIT_WATERDROP, PermissionUtil.ALL, PermissionUtil.ALL_EFFECTS, PermissionUtil.ALL_EFFECT_PROJECTILE_HIT)) {
            inv.setItem(24, FancyUtil.createItem("§bWater Drop Projectile Hit Effect", Material.WATER_BUCKET, 1, (short) 0, "§7*creepy water drip sound*!"));
        } else {
            inv.setItem(24, FancyInventory.getNoPermissionItem());
        }

        // Slots 39, 40 and 41 are the middle three of the bottom row (4 × 9 + 3 to 4 × 9 + 5);
        // they are set after the effects and do not depend on permissions.
        inv.setItem(39, FancyInventory.getPrevPageItem());
        inv.setItem(40, FancyInventory.getCloseMenuItem());
        inv.setItem(41, FancyInventory.turnOffProjectileEffectItem());

        // The inventory is only built here, not opened; showing it to a player is up to the caller
        // of getInventory.
        return inv;
    }
}
