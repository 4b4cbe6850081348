/*
 * Spawns a pet's entity. The server's version picks the adapter in
 * fancy.adapters.versions.<version>; without one, pets spawn as plain entities.
 */
package fancy.adapters;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface VersionAdapter {

	Entity spawn(EntityType type, Location loc);

}
