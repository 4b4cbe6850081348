/*
 * The particles that effects, projectiles and pets draw, in the order the effect menus lay them
 * out. getName() is the word that config.yml's pets.particles.particle uses; getId() is what a
 * player file stores.
 */
package fancy.util;

import org.bukkit.Location;
import org.bukkit.Particle;

public enum ParticleEffect {

	FLAME("flame", Particle.FLAME),
	HAPPY_VILLAGER("happyvillager", Particle.VILLAGER_HAPPY),
	ANGRY_VILLAGER("angryvillager", Particle.VILLAGER_ANGRY),
	REDSTONE("redstone", Particle.REDSTONE),
	CRITS("crit", Particle.CRIT),
	HEARTS("heart", Particle.HEART),
	LAVA_DROPS("lavadrop", Particle.DRIP_LAVA),
	MAGIC_CRITS("magiccrit", Particle.CRIT_MAGIC),
	NOTE("note", Particle.NOTE),
	SLIME("slime", Particle.SLIME),
	NORMAL_SMOKE("smoke", Particle.SMOKE_NORMAL),
	SPARKS("sparks", Particle.FIREWORKS_SPARK),
	WATER_DROPS("waterdrop", Particle.DRIP_WATER);

	private final String name;
	private final Particle particle;

	ParticleEffect(String name, Particle particle)
	{
		this.name = name;
		this.particle = particle;
	}

	public String getName()
	{
		return name;
	}

	public int getId()
	{
		return ordinal();
	}

	public static ParticleEffect fromId(int id)
	{
		return values()[id];
	}

	/**
	 * Shows one particle at the location.
	 */
	public void display(Location loc)
	{
		loc.getWorld().spawnParticle(particle, loc, 1);
	}

	/**
	 * Shows a burst of particles spread around the location.
	 */
	public void burst(Location loc)
	{
		loc.getWorld().spawnParticle(particle, loc, 20, 0.5, 0.5, 0.5);
	}

}
