/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {

	String getName();

	List<Entity> getEntities();

	Entity spawnEntity(Location loc, EntityType type);

	<T extends Entity> T spawn(Location loc, Class<T> clazz);

	void spawnParticle(Particle particle, Location loc, int count);

	void spawnParticle(Particle particle, Location loc, int count, double offsetX, double offsetY, double offsetZ);
}
