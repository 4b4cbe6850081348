/*
 * Drives the menus by slot clicks on a player at 0.5 64 0.5 and checks the titles opened and
 * closed, the messages sent and the particles drawn over the next ticks. The tests cover
 * navigation from the main menu and back, refusal without permission, starting, replacing and
 * stopping an effect, and refusal of a particle switched off in the config. A parameterised test
 * restores each effect type from a player file with particle 11 and checks how many particles it
 * draws each tick, their horizontal distance from the player and their height on the first and
 * second tick.
 */
package fancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

public class MenuTest extends HostCase {

	/**
	 * The particles of the next ticks, each as kind, then x, y and z off the player at 0.5 64 0.5.
	 */
	private List<Object[]> particles(int ticks) {
		// Output from this first batch is discarded. Only the second "particles" line, issued
		// after ticking, is parsed.
		run("particles", "tick " + ticks);
		List<Object[]> shown = new ArrayList<Object[]>();
		for(String line : run("particles")) {
			String[] w = line.split(" ");
			// Word 0 is the particle kind and words 3 to 5 are x, y and z, made relative to the
			// player. A flame at 1.5 65 0.5 becomes FLAME, 1, 1, 0.
			shown.add(new Object[] {w[0], Double.parseDouble(w[3]) - 0.5, Double.parseDouble(w[4]) - 64, Double.parseDouble(w[5]) - 0.5});
		}
		return shown;
	}

	@Test
	void everyMenuOpensFromTheMainMenuAndLeadsBack() throws Exception {
		start();
		run("join Steve", "perm Steve partlyfancy.*", "perm Steve partlyfancy.wardrobe.color.helmet");
		String[] menus = {"Rotation Effect", "Spiral Effect", "Spike Effect", "Projectile Effect Inventory", "Fancy Wardrobe"};
		// These are the back slots: 39 in the four effect menus and 48 in the wardrobe. The main
		// menu opens them from slots 20 to 24.
		int[] back = {39, 39, 39, 39, 48};
		for(int i = 0; i < menus.length; i++) {
			// Only the first three titles carry the "Fancy " prefix, so i equal to 0 gives "Fancy
			// Rotation Effect".
			assertTrue(has(run("cmd Steve pf", "click Steve " + (20 + i)), "opened §0" + (i < 3 ? "Fancy " : "") + menus[i]));
			assertTrue(has(run("click Steve " + back[i]), "opened §0PartlyFancy"));
		}
		assertTrue(has(run("click Steve 23", "click Steve 20", "click Steve 39"), "opened §0Projectile Effect Inventory"));
		assertTrue(has(run("click Steve 24", "click Steve 39"), "opened §0Projectile Effect Inventory"));
		assertTrue(has(run("click Steve 39", "click Steve 24", "click Steve 10"), "opened §0Fancy Armor Color"));
		assertTrue(has(run("click Steve 39"), "opened §0Fancy Wardrobe"));
		List<String> out = run("click Steve 49");
		assertTrue(has(out, "closed §0Fancy Wardrobe"));
		// Slot 49 closes the wardrobe and opens nothing in its place.
		assertFalse(has(out, "opened"));
	}

	@Test
	void withoutPermissionAParticleOnlyAnswers() throws Exception {
		start();
		run("join Steve", "cmd Steve pf", "click Steve 20");
		// Without a permission, slot 10 shows a stained glass pane with data 14 and the No
		// Permission name.
		assertTrue(has(run("menu Steve"), "10: §cNo Permission (STAINED_GLASS_PANE:14)"));
		List<String> out = run("click Steve 10");
		// The whole output of the click is this one line: no effect starts and no menu opens.
		assertEquals("[-> Steve: §8[§bPartlyFancy§8] §cYou don't have permission for that!]", out.toString());
		assertEquals(0, particles(3).size());
		assertTrue(has(run("menu Steve"), "10: §cNo Permission (STAINED_GLASS_PANE:14)"));
	}

	@Test
	void aParticleStartsItsEffectWhichReplacesTheLastAndStops() throws Exception {
		start();
		run("join Steve", "perm Steve partlyfancy.effect.rotation.flame", "cmd Steve pf", "click Steve 20");
		assertTrue(has(run("click Steve 10"), "-> Steve: §8[§bRotation§8] §7You now have a §bflame §7rotation effect!"));
		for(Object[] shown : particles(20)) {
			assertEquals("FLAME", shown[0]);
			// A flame rotation draws every particle one block out from the player, at height 1.
			assertEquals(1, Math.hypot((Double) shown[1], (Double) shown[3]), 0.01);
			assertEquals(1, (Double) shown[2], 0.01);
		}
		run("perm Steve partlyfancy.effect.*", "click Steve 39", "click Steve 22");
		assertTrue(has(run("click Steve 15"), "§8[§bSpike§8] §7You now have a §bheart §7spike effect!"));
		List<Object[]> shown = particles(1);
		// The heart spike that replaced the flame rotation draws four particles in one tick, and
		// the first of them is a heart.
		assertEquals(4, shown.size());
		assertEquals("HEART", shown.get(0)[0]);
		assertTrue(has(run("click Steve 41"), "Your effect was turned off."));
		// After slot 41 turns the effect off, five ticks draw nothing.
		assertEquals(0, particles(5).size());
	}

	@Test
	void aParticleThatTheConfigDisablesIsRefused() throws Exception {
		config("    flame: true", "    flame: false");
		start();
		// Slot 21 opens the spiral menu and slot 10 there is flame, which the changed config
		// refuses even under "partlyfancy.*".
		List<String> out = run("join Steve", "perm Steve partlyfancy.*", "cmd Steve pf", "click Steve 21", "click Steve 10");
		assertTrue(has(out, "§cThis particle is disabled!"));
		assertEquals(0, particles(3).size());
	}

	/**
	 * Each effect, restored from a player file, draws its own shape: how many particles a tick,
	 * how far out from the player and at what height.
	 */
	@ParameterizedTest
	@CsvSource({"rotation, 1, 1, 1, 1", "spiral, 1, 0.8, 0, 0.1", "crossing, 2, 1, 1, 1", "forcefield, 8, 1.5, 0, 0.1",
			"trail, 1, 0, 0.1, 0.1", "spike, 4, 0.7, 0, 0.25"})
	void eachEffectDrawsItsShape(String type, int perTick, double radius, double firstHeight, double secondHeight) throws Exception {
		// Particle 11 is the twelfth ParticleEffect constant, SPARKS, which fromId reaches by
		// ordinal and which draws FIREWORKS_SPARK.
		write("Players/" + STEVE + ".yml", "effect:\n  type: " + type + "\n  particle: 11\n");
		start();
		run("join Steve");
		List<Object[]> shown = particles(2);
		// Two ticks give perTick particles each. For example, forcefield gives 16.
		assertEquals(2 * perTick, shown.size());
		for(int i = 0; i < shown.size(); i++) {
			assertEquals("FIREWORKS_SPARK", shown.get(i)[0]);
			assertEquals(radius, Math.hypot((Double) shown.get(i)[1], (Double) shown.get(i)[3]), 0.01);
			// The first perTick entries come from the first tick. The spiral, for instance, starts
			// at height 0 and is at 0.1 one tick later.
			assertEquals(i < perTick ? firstHeight : secondHeight, (Double) shown.get(i)[2], 0.01);
		}
	}
}
