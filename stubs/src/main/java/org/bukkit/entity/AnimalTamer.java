/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.entity;

import java.util.UUID;

public interface AnimalTamer {

	String getName();

	UUID getUniqueId();
}
