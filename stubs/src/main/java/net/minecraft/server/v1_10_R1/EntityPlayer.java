/*
 * Stand-in for minecraft's server internals (v1_10_R1): only the members the plugin's custom entities
 * and its adapter touch. The minecraft entities are the host's entities, see host.HostEntity.
 * The player is the host's entity too, so it is also the Bukkit player.
 */
package net.minecraft.server.v1_10_R1;

import org.bukkit.entity.Player;

public class EntityPlayer extends EntityHuman implements Player {

	public EntityPlayer(World world) {
		super(world);
	}
}
