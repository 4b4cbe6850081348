/*
 * Stand-in for a world of the host server: flat ground at GROUND, the entities in it, and a record
 * of the particles spawned since the console last printed them. The subclass in
 * org.bukkit.craftbukkit.<version> makes its entities of that version's minecraft classes.
 */
package host;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public abstract class HostWorld implements World {

	public static final double GROUND = 64;

	public final HostServer server;
	public final List<HostEntity> entities = new ArrayList<HostEntity>();
	public final List<String> particles = new ArrayList<String>();
	private final String name;

	protected HostWorld(HostServer server, String name) {
		this.server = server;
		this.name = name;
	}

	protected abstract HostEntity create(EntityType type);

	public void add(HostEntity entity) {
		entities.add(entity);
	}

	void tick() {
		for (HostEntity entity : new ArrayList<HostEntity>(entities))
			entity.hostTick();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	@Override
	public Entity spawnEntity(Location loc, EntityType type) {
		HostEntity entity = create(type);
		entity.setLocation(loc.getX(), loc.getY(), loc.getZ(), loc.getYaw(), loc.getPitch());
		add(entity);
		return entity;
	}

	@Override
	public <T extends Entity> T spawn(Location loc, Class<T> clazz) {
		for (EntityType type : EntityType.values())
			if (type.getEntityClass() == clazz)
				return clazz.cast(spawnEntity(loc, type));
		throw new IllegalArgumentException("No entity type for " + clazz);
	}

	@Override
	public void spawnParticle(Particle particle, Location loc, int count) {
		spawnParticle(particle, loc, count, 0, 0, 0);
	}

	@Override
	public void spawnParticle(Particle particle, Location loc, int count, double offsetX, double offsetY, double offsetZ) {
		particles.add(particle + " x" + count + " at " + loc);
	}
}
