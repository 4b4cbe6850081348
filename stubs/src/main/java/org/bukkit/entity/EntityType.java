/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.entity;

public enum EntityType {
	PLAYER(Player.class), ARROW(Arrow.class), SMALL_FIREBALL(SmallFireball.class), ARMOR_STAND(ArmorStand.class),
	ZOMBIE(Zombie.class), PIG_ZOMBIE, SKELETON, SPIDER, CAVE_SPIDER, WITCH, CREEPER, IRON_GOLEM, PIG, SHEEP, COW,
	CHICKEN, HORSE, OCELOT, WOLF, POLAR_BEAR;

	private final Class<? extends Entity> clazz;

	EntityType() {
		this(LivingEntity.class);
	}

	EntityType(Class<? extends Entity> clazz) {
		this.clazz = clazz;
	}

	public Class<? extends Entity> getEntityClass() {
		return clazz;
	}

	public boolean isAlive() {
		return LivingEntity.class.isAssignableFrom(clazz);
	}
}
