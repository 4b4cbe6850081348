/* Stand-in for the Bukkit API: only the members that PartlyFancy and the console use. */
package org.bukkit.projectiles;

import org.bukkit.entity.Projectile;

public interface ProjectileSource {

	<T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
