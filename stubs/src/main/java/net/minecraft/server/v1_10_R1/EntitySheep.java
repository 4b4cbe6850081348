/*
 * Stand-in for minecraft's server internals (v1_10_R1): only the members the plugin's custom entities
 * and its adapter touch. The minecraft entities are the host's entities, see host.HostEntity.
 */
package net.minecraft.server.v1_10_R1;

import org.bukkit.entity.EntityType;

public class EntitySheep extends EntityInsentient {

	public EntitySheep(World world) {
		super(world, EntityType.SHEEP);
	}
}
