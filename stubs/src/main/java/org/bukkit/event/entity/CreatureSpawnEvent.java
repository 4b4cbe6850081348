/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {

	public enum SpawnReason {
		NATURAL, CUSTOM
	}
}
