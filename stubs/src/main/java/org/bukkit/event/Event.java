/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.event;

public abstract class Event {

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
