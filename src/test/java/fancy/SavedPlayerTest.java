/*
 * Checks that Steve's effect, gadget, pet and wardrobe choices are written to his player file on
 * quit, come back on the next join, and are still in the file after stop(). Also checks that no
 * file appears when saving is off. The file is seeded with a gadget and a pet before start(); the
 * effect and the disco boots come from the menu clicks.
 */
package fancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.HostEntity;

import java.io.File;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

public class SavedPlayerTest extends HostCase {

	private static final String FILE = "Players/" + STEVE + ".yml";

	@Test
	void whatAPlayerHasIsSavedOnQuitAndComesBackOnJoin() throws Exception {
		write(FILE, "gadget:\n  type: jetpack\npet:\n  type: SHEEP\n  adult: false\n  tamed: false\n  name: Bob\n");
		start();
		run("join Steve", "perm Steve partlyfancy.*", "perm Steve partlyfancy.wardrobe.*", "cmd Steve pf", "click Steve 21", "click Steve 10",
				"click Steve 39", "click Steve 24", "click Steve 37", "tick 1", "click Steve 29", "quit Steve");
		String saved = read(FILE);
		assertTrue(saved.contains("effect:\n  type: spiral\n  particle: 0\n"));
		assertTrue(saved.contains("gadget:\n  type: jetpack\n"));
		assertTrue(saved.contains("pet:\n  type: SHEEP\n  adult: false\n  tamed: false\n  name: Bob\n"));
		assertTrue(saved.contains("disco-leggings: false\n  disco-boots: true\n"));
		// Quitting removed the pet and ended the effect: the particles are drained once, then five
		// ticks add none.
		assertNull(entity(EntityType.SHEEP));
		run("particles");
		assertEquals(0, run("tick 5", "particles").size());

		run("join Steve", "tick 5");
		HostEntity sheep = entity(EntityType.SHEEP);
		assertEquals("Bob", sheep.getCustomName());
		assertFalse(sheep.isAdult());
		HostEntity steve = entity(EntityType.PLAYER);
		assertEquals("§bJet Pack", steve.inventory.getItem(0).getItemMeta().getDisplayName());
		assertEquals("LEATHER_BOOTS", steve.inventory.getBoots().getType().name());
		// The restored effect plays again, with a flame 0.8 along x from Steve's 0.5.
		assertTrue(has(run("particles"), "FLAME x1 at 1.30 64.00 0.50"));

		stop();
		assertTrue(read(FILE).contains("type: spiral"));
	}

	@Test
	void nothingIsWrittenWhenSavingIsOff() throws Exception {
		config("  save: true", "  save: false");
		start();
		run("join Steve", "perm Steve partlyfancy.*", "cmd Steve pf", "click Steve 20", "click Steve 10", "quit Steve");
		// With saving off, the quit leaves no player file even though choices were made.
		assertFalse(new File(DATA, FILE).exists());
	}
}
