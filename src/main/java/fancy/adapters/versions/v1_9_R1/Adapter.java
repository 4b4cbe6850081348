/*
 * Spawns the types that have a custom entity class of this version as that class, standing still
 * unless ridden; other types spawn plain.
 */
package fancy.adapters.versions.v1_9_R1;

import fancy.adapters.VersionAdapter;
import fancy.adapters.versions.v1_9_R1.entity.types.CustomSheep;
import fancy.adapters.versions.v1_9_R1.entity.types.CustomSkeleton;
import fancy.adapters.versions.v1_9_R1.entity.types.CustomSpider;
import fancy.adapters.versions.v1_9_R1.entity.types.CustomWitch;
import fancy.adapters.versions.v1_9_R1.entity.types.CustomWolf;
import fancy.adapters.versions.v1_9_R1.entity.types.CustomZombie;
import fancy.adapters.versions.v1_9_R1.entity.types.CustomZombiePigman;
import net.minecraft.server.v1_9_R1.EntityInsentient;
import net.minecraft.server.v1_9_R1.World;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

/**
 * Chosen when the server class's package ends in v1_9_R1; loadAdapter creates it by reflection
 * through this public no-argument constructor.
 */
public class Adapter implements VersionAdapter {

	@Override
	public Entity spawn(EntityType type, Location loc)
	{
		// Works only on this version's CraftWorld; the handle is the NMS world that the custom
		// entities need in their constructors.
		World world = ((CraftWorld) loc.getWorld()).getHandle();
		EntityInsentient en;
		// Seven types have a custom class here; any other type, polar bears among them, falls to
		// default.
		switch(type)
		{
			case ZOMBIE:
				en = new CustomZombie(world);
				break;
			case PIG_ZOMBIE:
				en = new CustomZombiePigman(world);
				break;
			case SKELETON:
				en = new CustomSkeleton(world);
				break;
			case SPIDER:
				en = new CustomSpider(world);
				break;
			case WITCH:
				en = new CustomWitch(world);
				break;
			case SHEEP:
				en = new CustomSheep(world);
				break;
			case WOLF:
				en = new CustomWolf(world);
				break;
			default:
				// Plain spawn through Bukkit, which also places the entity, so it returns before
				// the steps below.
				return loc.getWorld().spawnEntity(loc, type);
		}
		// The entity is positioned, rotation included, before it is added, or it would enter the
		// world without loc's place.
		en.setLocation(loc.getX(), loc.getY(), loc.getZ(), loc.getYaw(), loc.getPitch());
		// Spawn listeners see this entity with reason CUSTOM.
		world.addEntity(en, SpawnReason.CUSTOM);
		// Returns the Bukkit side of the NMS entity.
		return en.getBukkitEntity();
	}

}
