/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {

	Color getColor();

	void setColor(Color color);

	LeatherArmorMeta clone();
}
