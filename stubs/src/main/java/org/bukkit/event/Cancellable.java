/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
