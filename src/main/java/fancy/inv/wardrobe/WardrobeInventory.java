/*
 * Builds one player's 54-slot wardrobe menu as a grid. Rows 1 to 4 are helmet, chestplate,
 * leggings and boots. In each row, column 1 is a color-selection button, columns 2 to 6 are the
 * leather, chain, iron, gold and diamond pieces, and column 7 takes that piece off. Each color and
 * armor slot is filled only after a PermissionUtil.hasPermission check against three nodes;
 * otherwise it gets the shared no-permission item. The take-off buttons and the bottom-row back,
 * close and take-off-all buttons are added with no check. A new inventory is created on each call,
 * so players share nothing.
 */
package fancy.inv.wardrobe;

import fancy.FancyPlayer;
import fancy.inv.FancyInventory;
import fancy.util.DataUtil;
import fancy.util.FancyUtil;
import fancy.util.PermissionUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Holds no state, and every slot index is written as row*9+column so the layout can be read from
 * the arithmetic; for example, 2*9+4 = 22 is the iron chestplate.
 */
public class WardrobeInventory implements FancyInventory {

    /**
     * The same string is passed as the inventory title in getInventory.
     */
    @Override
    public String getName() {
        return "§0Fancy Wardrobe";
    }

    /**
     * Only fp.p is read from the FancyPlayer, and that Player's permissions decide every gated
     * slot.
     */
    @Override
    public Inventory getInventory(FancyPlayer fp) {
        Player p = fp.p;

        // Six rows of nine give 54 slots. Row 0 and columns 0 and 8 are never set below, so they
        // stay empty.
        Inventory inv = Bukkit.createInventory(null, 6*9, getName());

        /******************************
         * COLOR SELECTION MENUS
         ******************************/

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_COLOR_LEATHER_HELMET, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_HELMET)) {
            // Slot 10 (row 1, column 1) is gated by the helmet color node together with the
            // wardrobe-wide and helmet-wide nodes. Holding ALL_WARDROBE_HELMET is therefore among
            // the nodes checked here.
            inv.setItem(1*9+1, FancyUtil.createItem("§bSelect Helmet Color", Material.INK_SACK, 1, (short) DataUtil.FancyDyeColor.RED.dyeData,
                    "§7You can only color Leather Helmets!"
            ));
        } else {
            // Putting the no-permission item here keeps the grid shape the same for every player
            // instead of leaving a gap.
            inv.setItem(1*9+1, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_COLOR_LEATHER_CHESTPLATE, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_CHESTPLATE)) {
            // Slot 19 follows the same pattern, using the chestplate nodes and a white dye icon.
            inv.setItem(2*9+1, FancyUtil.createItem("§bSelect Chestplate Color", Material.INK_SACK, 1, (short) DataUtil.FancyDyeColor.WHITE.dyeData,
                    "§7You can only color Leather Chestplates!"
            ));
        } else {
            // Missing this permission blanks only the color button; the chestplate pieces further
            // along the row are checked separately.
            inv.setItem(2*9+1, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_COLOR_LEATHER_LEGGINGS, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_LEGGINGS)) {
            // Slot 28 uses the leggings nodes and a yellow dye icon.
            inv.setItem(3*9+1, FancyUtil.createItem("§bSelect Leggings Color", Material.INK_SACK, 1, (short) DataUtil.FancyDyeColor.YELLOW.dyeData,
                    "§7You can only color Leather Leggings!"
            ));
        } else {
            inv.setItem(3*9+1, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_COLOR_LEATHER_BOOTS, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_BOOTS)) {
            // Slot 37 is the last color button and uses the boots nodes with a blue dye icon.
            inv.setItem(4*9+1, FancyUtil.createItem("§bSelect Boots Color", Material.INK_SACK, 1, (short) DataUtil.FancyDyeColor.BLUE.dyeData,
                    "§7You can only color Leather Boots!"
            ));
        } else {
            inv.setItem(4*9+1, FancyInventory.getNoPermissionItem());
        }

        /*****************************
         * HELMET
         *****************************/

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_HELMET_LEATHER, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_HELMET)) {
            // Slot 11. Armor items pass data value 0, while the color buttons pass a dye's
            // dyeData. The strings after the data value are the lore lines.
            inv.setItem(1*9+2, FancyUtil.createItem("§bFancy Leather Helmet", Material.LEATHER_HELMET, 1, (short) 0,
                    "§7This is very scratchy..."
            ));
        } else {
            // Each specific helmet node here is checked together with ALL_WARDROBE and
            // ALL_WARDROBE_HELMET, so the same two broad nodes are checked for every slot in this
            // row.
            inv.setItem(1*9+2, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_HELMET_CHAIN, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_HELMET)) {
            // Left to right, slots 11 to 15 run leather, chain, iron, gold, diamond, and the same
            // column order repeats in each armor row.
            inv.setItem(1*9+3, FancyUtil.createItem("§bFancy Chain Helmet", Material.CHAINMAIL_HELMET, 1, (short) 0,
                    "§7This is very scratchy..."
            ));
        } else {
            inv.setItem(1*9+3, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_HELMET_IRON, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_HELMET)) {
            inv.setItem(1*9+4, FancyUtil.createItem("§bFancy Iron Helmet", Material.IRON_HELMET, 1, (short) 0,
                    "§7So reflective!!"
            ));
        } else {
            inv.setItem(1*9+4, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_HELMET_GOLD, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_HELMET)) {
            inv.setItem(1*9+5, FancyUtil.createItem("§bFancy Gold Helmet", Material.GOLD_HELMET, 1, (short) 0,
                    "§7Why isn't this heavy?"
            ));
        } else {
            inv.setItem(1*9+5, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_HELMET_DIAMOND, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_HELMET)) {
            // Slot 15 is the last armor column in the helmet row; column 7 comes next.
            inv.setItem(1*9+6, FancyUtil.createItem("§bFancy Diamond Helmet", Material.DIAMOND_HELMET, 1, (short) 0,
                    "§7Dang, am I rich!"
            ));
        } else {
            inv.setItem(1*9+6, FancyInventory.getNoPermissionItem());
        }

        /*****************************
         * CHESTPLATE
         *****************************/

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_CHESTPLATE_LEATHER, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_CHESTPLATE)) {
            // Row 2 starts at 2*9 = 18, so the chestplates occupy slots 20 to 24.
            inv.setItem(2*9+2, FancyUtil.createItem("§bFancy Leather Chestplate", Material.LEATHER_CHESTPLATE, 1, (short) 0,
                    "§7I feel so hot..."
            ));
        } else {
            inv.setItem(2*9+2, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_CHESTPLATE_CHAIN, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_CHESTPLATE)) {
            inv.setItem(2*9+3, FancyUtil.createItem("§bFancy Chain Chestplate", Material.CHAINMAIL_CHESTPLATE, 1, (short) 0,
                    "§7This is very scratchy..."
            ));
        } else {
            inv.setItem(2*9+3, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_CHESTPLATE_IRON, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_CHESTPLATE)) {
            inv.setItem(2*9+4, FancyUtil.createItem("§bFancy Iron Chestplate", Material.IRON_CHESTPLATE, 1, (short) 0,
                    "§7This is very weak..."
            ));
        } else {
            inv.setItem(2*9+4, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_CHESTPLATE_GOLD, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_CHESTPLATE)) {
            inv.setItem(2*9+5, FancyUtil.createItem("§bFancy Gold Chestplate", Material.GOLD_CHESTPLATE, 1, (short) 0,
                    "§7Is this blinding to you?"
            ));
        } else {
            inv.setItem(2*9+5, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_CHESTPLATE_DIAMOND, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_CHESTPLATE)) {
            inv.setItem(2*9+6, FancyUtil.createItem("§bFancy Diamond Chestplate", Material.DIAMOND_CHESTPLATE, 1, (short) 0,
                    "§7I wonder how this protects me..."
            ));
        } else {
            inv.setItem(2*9+6, FancyInventory.getNoPermissionItem());
        }

        /*****************************
         * LEGGINGS
         *****************************/

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_LEGGINGS_LEATHER, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_LEGGINGS)) {
            // Leggings occupy slots 29 to 33 and are checked against ALL_WARDROBE_LEGGINGS
            // alongside each specific node.
            inv.setItem(3*9+2, FancyUtil.createItem("§bFancy Leather Leggings", Material.LEATHER_LEGGINGS, 1, (short) 0,
                    "§7I feel so hot..."
            ));
        } else {
            inv.setItem(3*9+2, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_LEGGINGS_CHAIN, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_LEGGINGS)) {
            inv.setItem(3*9+3, FancyUtil.createItem("§bFancy Chain Leggings", Material.CHAINMAIL_LEGGINGS, 1, (short) 0,
                    "§7This is very scratchy..."
            ));
        } else {
            inv.setItem(3*9+3, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_LEGGINGS_IRON, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_LEGGINGS)) {
            // The iron leggings use the iron chestplate's lore text; only the name and material
            // differ.
            inv.setItem(3*9+4, FancyUtil.createItem("§bFancy Iron Leggings", Material.IRON_LEGGINGS, 1, (short) 0,
                    "§7This is very weak..."
            ));
        } else {
            inv.setItem(3*9+4, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_LEGGINGS_GOLD, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_LEGGINGS)) {
            inv.setItem(3*9+5, FancyUtil.createItem("§bFancy Gold Leggings", Material.GOLD_LEGGINGS, 1, (short) 0,
                    "§7Is this blinding to you?"
            ));
        } else {
            inv.setItem(3*9+5, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_LEGGINGS_DIAMOND, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_LEGGINGS)) {
            inv.setItem(3*9+6, FancyUtil.createItem("§bFancy Diamond Leggings", Material.DIAMOND_LEGGINGS, 1, (short) 0,
                    "§7I wonder how this protects me..."
            ));
        } else {
            inv.setItem(3*9+6, FancyInventory.getNoPermissionItem());
        }

        /*****************************
         * BOOTS
         *****************************/

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_BOOTS_LEATHER, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_BOOTS)) {
            // Boots occupy slots 38 to 42 (4*9+2 to 4*9+6), the last armor row.
            inv.setItem(4*9+2, FancyUtil.createItem("§bFancy Leather Boots", Material.LEATHER_BOOTS, 1, (short) 0,
                    "§7Oh no! They are worn..."
            ));
        } else {
            inv.setItem(4*9+2, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_BOOTS_CHAIN, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_BOOTS)) {
            inv.setItem(4*9+3, FancyUtil.createItem("§bFancy Chain Boots", Material.CHAINMAIL_BOOTS, 1, (short) 0,
                    "§7No! My feet got wet!"
            ));
        } else {
            inv.setItem(4*9+3, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_BOOTS_IRON, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_BOOTS)) {
            inv.setItem(4*9+4, FancyUtil.createItem("§bFancy Iron Boots", Material.IRON_BOOTS, 1, (short) 0,
                    "§7Don't get them dirty!"
            ));
        } else {
            inv.setItem(4*9+4, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_BOOTS_GOLD, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_BOOTS)) {
            inv.setItem(4*9+5, FancyUtil.createItem("§bFancy Gold Boots", Material.GOLD_BOOTS, 1, (short) 0,
                    "§7A little hard to walk around in..."
            ));
        } else {
            inv.setItem(4*9+5, FancyInventory.getNoPermissionItem());
        }

        if (PermissionUtil.hasPermission(p, PermissionUtil.WARDROBE_BOOTS_DIAMOND, PermissionUtil.ALL_WARDROBE, PermissionUtil.ALL_WARDROBE_BOOTS)) {
            inv.setItem(4*9+6, FancyUtil.createItem("§bFancy Diamond Boots", Material.DIAMOND_BOOTS, 1, (short) 0,
                    "§7I be stylish with these things!"
            ));
        } else {
            // Every one of the twenty armor slots and four color slots ends up holding either its
            // item or the no-permission item, never nothing.
            inv.setItem(4*9+6, FancyInventory.getNoPermissionItem());
        }

        /*****************************
         * TAKE OFF SINGLE PIECES
         *****************************/

        inv.setItem(1*9+7, FancyUtil.createItem("§bTake Off Helmet", Material.GLASS, 1, (short) 0,
                "§7Take off your Helmet!"
        ));

        // Column 7 holds the glass take-off buttons at slots 16, 25, 34 and 43, one per armor row,
        // and every player sees them regardless of permissions.
        inv.setItem(2*9+7, FancyUtil.createItem("§bTake Off Chestplate", Material.GLASS, 1, (short) 0,
                "§7Take off your Chestplate!"
        ));

        inv.setItem(3*9+7, FancyUtil.createItem("§bTake Off Leggings", Material.GLASS, 1, (short) 0,
                "§7Take off your Leggings!"
        ));

        inv.setItem(4*9+7, FancyUtil.createItem("§bTake Off Boots", Material.GLASS, 1, (short) 0,
                "§7Take off your Boots!"
        ));

        /*****************************
         * SECONDARY ITEMS
         *****************************/

        inv.setItem(5*9+3, FancyInventory.getPrevPageItem());

        // On the bottom row, slot 48 is the back button, slot 49 closes the menu and slot 50
        // removes all pieces. These items come from FancyInventory helpers that
        // ColorSelectionInventory also uses for back and close.
        inv.setItem(5*9+4, FancyInventory.getCloseMenuItem());

        inv.setItem(5*9+5, FancyInventory.takeOffAll());

        // Nothing here schedules updates, so the contents reflect the player's permissions at the
        // moment the inventory is built.
        return inv;
    }
}
