/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
