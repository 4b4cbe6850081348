/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.entity;

public interface Tameable extends Entity {

	boolean isTamed();

	void setTamed(boolean tame);

	AnimalTamer getOwner();

	void setOwner(AnimalTamer tamer);
}
