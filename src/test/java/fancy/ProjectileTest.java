/*
 * Clicks through the particle menu to give Steve a launch and a hit particle for projectiles, then
 * shoots an arrow and reads the particles the world recorded. Each click slot means something only
 * in the menu the clicks before it opened, so the order of the clicks matters.
 */
package fancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

public class ProjectileTest extends HostCase {

	@Test
	void arrowsTrailTheLaunchParticleAndBurstIntoTheHitParticle() throws Exception {
		start();
		run("join Steve", "perm Steve partlyfancy.effect.projectile.launch.flame", "perm Steve partlyfancy.effect.projectile.hit.heart",
				"cmd Steve pf", "click Steve 23", "click Steve 20");
		assertTrue(has(run("click Steve 10"), "§8[§bProjectile§8] §7Your projectiles now leave §bflame§7!"));
		assertTrue(has(run("click Steve 39", "click Steve 24", "click Steve 15"), "§7Your projectiles now burst into §bheart§7!"));
		assertTrue(has(run("click Steve 14"), "§cYou don't have permission for that!"));

		List<String> shown = run("shoot Steve", "tick 20", "particles");
		// The arrow starts at eye height 64 + 1.62 and flies at twice the yaw-0 direction, so each
		// move adds 2 to z. After k moves it has dropped 0.05·k(k−1)/2, which first passes 1.62 at
		// k = 9 (1.8). It lands at z 0.5 + 9·2 = 18.5, where the heart burst ends the list.
		assertEquals("FLAME x1 at 0.50 65.62 0.50", shown.get(0));
		assertEquals("FLAME x1 at 0.50 65.62 2.50", shown.get(1));
		assertEquals("HEART x20 at 0.50 64.00 18.50", shown.get(shown.size() - 1));
		assertEquals(10, shown.size());

		assertTrue(has(run("click Steve 41"), "§7Your projectile effects were turned off."));
		// With effects off, the same shot records no particle.
		assertEquals(0, run("shoot Steve", "tick 20", "particles").size());
	}

	@Test
	void aDisabledParticleIsRefusedForProjectiles() throws Exception {
		// Turns the heart particle off in the config, so choosing it for projectiles is refused
		// and a shot shows nothing.
		config("    heart: true", "    heart: false");
		start();
		run("join Steve", "perm Steve partlyfancy.*", "cmd Steve pf", "click Steve 23", "click Steve 24");
		assertTrue(has(run("click Steve 15"), "§cThis particle is disabled!"));
		assertEquals(0, run("shoot Steve", "tick 20", "particles").size());
	}
}
