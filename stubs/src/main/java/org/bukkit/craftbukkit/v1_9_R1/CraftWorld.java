/*
 * Stand-in for CraftBukkit's bridge of v1_9_R1: the package of the server class names the version.
 * Its entities are made of this version's minecraft entity classes.
 */
package org.bukkit.craftbukkit.v1_9_R1;

import net.minecraft.server.v1_9_R1.Entity;
import net.minecraft.server.v1_9_R1.EntityLiving;
import net.minecraft.server.v1_9_R1.EntityPlayer;
import net.minecraft.server.v1_9_R1.World;

import org.bukkit.entity.EntityType;

import host.HostEntity;
import host.HostServer;
import host.HostWorld;

public class CraftWorld extends HostWorld {

	private final World handle = new World(this);

	public CraftWorld(HostServer server, String name) {
		super(server, name);
	}

	public World getHandle() {
		return handle;
	}

	@Override
	protected HostEntity create(EntityType type) {
		if (type == EntityType.PLAYER)
			return new EntityPlayer(handle);
		return type.isAlive() ? new EntityLiving(handle, type) : new Entity(handle, type);
	}
}
