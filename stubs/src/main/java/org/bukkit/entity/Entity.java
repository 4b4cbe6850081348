/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {

	Location getLocation();

	World getWorld();

	UUID getUniqueId();

	int getEntityId();

	EntityType getType();

	void remove();

	boolean isDead();

	boolean isOnGround();

	boolean teleport(Location loc);

	void setVelocity(Vector velocity);

	Vector getVelocity();

	void setCustomName(String name);

	String getCustomName();

	void setCustomNameVisible(boolean flag);

	Entity getPassenger();

	boolean setPassenger(Entity passenger);
}
