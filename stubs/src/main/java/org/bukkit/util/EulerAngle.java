/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.util;

public class EulerAngle {

	private final double x, y, z;

	public EulerAngle(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
