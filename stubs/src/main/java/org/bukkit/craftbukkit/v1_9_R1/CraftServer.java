/*
 * Stand-in for CraftBukkit's bridge of v1_9_R1: the package of the server class names the version.
 */
package org.bukkit.craftbukkit.v1_9_R1;

import host.HostServer;
import host.HostWorld;

public class CraftServer extends HostServer {

	public CraftServer() throws Exception {
	}

	@Override
	protected HostWorld createWorld(String name) {
		return new CraftWorld(this, name);
	}
}
