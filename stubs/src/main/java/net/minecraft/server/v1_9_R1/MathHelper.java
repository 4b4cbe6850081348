/*
 * Stand-in for minecraft's server internals (v1_9_R1): only the members the plugin's custom entities
 * and its adapter touch. The minecraft entities are the host's entities, see host.HostEntity.
 */
package net.minecraft.server.v1_9_R1;

public class MathHelper {

	public static float sqrt(double value) {
		return (float) Math.sqrt(value);
	}
}
