/*
 * Stand-in for minecraft's server internals (v1_9_R1): only the members the plugin's custom entities
 * and its adapter touch. The minecraft entities are the host's entities, see host.HostEntity.
 */
package net.minecraft.server.v1_9_R1;

import org.bukkit.entity.EntityType;

public class EntityLiving extends Entity {

	public float aB, aC, aF, aG, aI, aK, az, bd, be;
	private boolean bc;

	public EntityLiving(World world, EntityType type) {
		super(world, type);
	}

	public void f(float speed) {
		this.speed = speed;
	}

	public void g(float sideMot, float forMot) {
		travel(sideMot, forMot);
	}

	@Override
	protected void tick() {
		g(0F, 0F);
	}

	@Override
	public void input(float side, float forward, boolean jump) {
		bd = side;
		be = forward;
		bc = jump;
	}
}
