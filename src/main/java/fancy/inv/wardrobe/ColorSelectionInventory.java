/*
 * Builds a 45-slot chest menu that lists every DataUtil.FancyDyeColor as a named ink sack, then
 * puts back, placeholder and close buttons on the bottom row. After outLine has processed the
 * blank inventory, addItem drops the dyes into the first free slots in enum order. A repeating
 * task then swaps a random dye into slot 29 every 5 ticks and stops once no one is viewing, so the
 * returned inventory should be opened right away.
 */
package fancy.inv.wardrobe;

import fancy.FancyPlayer;
import fancy.PartlyFancy;
import fancy.inv.FancyInventory;
import fancy.util.DataUtil;
import fancy.util.FancyUtil;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class ColorSelectionInventory implements FancyInventory {

    public ColorSelectionInventory() {}

    @Override
    public String getName() {
        return "§0Fancy Armor Color";
    }

    @Override
    public Inventory getInventory(FancyPlayer fp) {

        Inventory blankInv = Bukkit.createInventory(null, 45, getName());
        final Inventory inv = FancyInventory.outLine(blankInv, false);

        for (DataUtil.FancyDyeColor color: DataUtil.FancyDyeColor.values()) {
            String colorName = color.name().toLowerCase();

            // Other names are title-cased (RED becomes red, then Red); LIGHT_BLUE is handled on
            // its own because that rule would give Light_blue.
            if (color.equals(DataUtil.FancyDyeColor.LIGHT_BLUE))
                inv.addItem(FancyUtil.createItem("§b"+"Light Blue", Material.INK_SACK, 1, (short) color.dyeData));
            else {
                String output = colorName.substring(0,1).toUpperCase()+colorName.substring(1);
                inv.addItem(FancyUtil.createItem("§b"+output, Material.INK_SACK, 1, (short) color.dyeData));
            }

        }

        // Slots 39 to 41 are the middle three of the bottom row (row 4, columns 3 to 5).
        inv.setItem(39, FancyInventory.getPrevPageItem());

        inv.setItem(40, FancyUtil.createItem("§bYOUR ITEM WILL APPEAR HERE", Material.PUMPKIN, 1, (short) 0,
                "§7Once you select a color",
                "§7the item will show",
                "§7up here to select!"
        ));

        inv.setItem(41, FancyInventory.getCloseMenuItem());

        // Cycles a random dye in the disco slot while someone is viewing the inventory
        new BukkitRunnable() {

            Random r = new Random();

            public void run() {
                if (!inv.getViewers().isEmpty()) {
                    // nextInt(15) gives data values 0 to 14, and each run replaces the previous
                    // disco item.
                    inv.setItem(29, FancyUtil.createItem("§bDisco", Material.INK_SACK, 1, (short) r.nextInt(15),
                            "§7It's happening..."
                    ));
                } else cancel();
            }
        }.runTaskTimer(PartlyFancy.inst, 0L, 5L);

        return inv;
    }
}
