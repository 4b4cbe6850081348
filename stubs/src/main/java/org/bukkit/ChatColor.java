/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit;

public enum ChatColor {
	;

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
