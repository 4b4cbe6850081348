/*
 * Stand-in for minecraft's server internals (v1_10_R1): only the members the plugin's custom entities
 * and its adapter touch. The minecraft entities are the host's entities, see host.HostEntity.
 */
package net.minecraft.server.v1_10_R1;

import org.bukkit.entity.EntityType;

import host.HostEntity;

public class Entity extends HostEntity {

	public Entity(World world, EntityType type) {
		super(world.getWorld(), type);
	}
}
