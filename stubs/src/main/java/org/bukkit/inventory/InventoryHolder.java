/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.inventory;

public interface InventoryHolder {
}
