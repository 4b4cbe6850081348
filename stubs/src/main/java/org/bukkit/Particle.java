/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit;

public enum Particle {
	FLAME, VILLAGER_HAPPY, VILLAGER_ANGRY, REDSTONE, CRIT, HEART, DRIP_LAVA, CRIT_MAGIC, NOTE, SLIME, SMOKE_NORMAL,
	FIREWORKS_SPARK, DRIP_WATER
}
