/*
 * Stand-in for minecraft's server internals (v1_10_R1): only the members the plugin's custom entities
 * and its adapter touch. The minecraft entities are the host's entities, see host.HostEntity.
 * The host has no AI, so the goal sets stay empty until a caller fills them.
 */
package net.minecraft.server.v1_10_R1;

import java.util.LinkedHashSet;

public class PathfinderGoalSelector {

	private final LinkedHashSet<Object> b = new LinkedHashSet<Object>();
	private final LinkedHashSet<Object> c = new LinkedHashSet<Object>();
}
