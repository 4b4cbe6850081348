/*
 * Tests that a gadget saved in a player file is restored when the player joins and then acts on
 * the world: moving its owner, launching another player, spawning an entity and being removed on
 * quit. Each gadget is checked through the positions, motion, passengers or shooters of the host's
 * entities after console lines such as use, tick, move and interact. A second test checks that a
 * gadget switched off in config.yml is refused with a message and never reaches the hand.
 */
package fancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.HostEntity;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

public class GadgetTest extends HostCase {

	/**
	 * Steve joins with the gadget in his player file and is given back.
	 */
	private HostEntity joinWith(String gadget) throws Exception {
		// The file is named after STEVE, so the join that follows reads it as Steve's saved data.
		write("Players/" + STEVE + ".yml", "gadget:\n  type: " + gadget + "\n");
		run("join Steve");
		return player("Steve");
	}

	@Test
	void eachGadgetDoesWhatItsNameSays() throws Exception {
		start();
		HostEntity steve = joinWith("enderbow");
		assertTrue(has(run("player Steve"), "hand §bEnder Bow (BOW)"));
		run("use Steve", "tick 20");
		// Steve starts at z 0.5, so twenty ticks after the shot he has moved 18 blocks along z.
		assertEquals(18.5, steve.locZ, 0.01);
		run("quit Steve");

		steve = joinWith("jetpack");
		run("use Steve", "tick 1");
		// One tick after use, Steve has risen from 64 to 65 and still moves upward at 0.92.
		assertEquals(65, steve.locY, 0.01);
		assertEquals(0.92, steve.motY, 0.01);
		run("quit Steve");

		steve = joinWith("trampoline");
		run("join Alex", "use Steve");
		HostEntity pad = entity(EntityType.ARMOR_STAND);
		assertEquals("§bTrampoline", pad.getCustomName());
		assertEquals(2.5, pad.locZ, 0.01);
		// It is Alex's move, not Steve's, that launches Alex. This depends on every move being
		// offered to every gadget.
		run("move Alex 0 0 1");
		HostEntity alex = player("Alex");
		assertEquals(1.5, alex.motY, 0.01);
		run("quit Steve");
		// Quitting saves the player and also takes away the pad the trampoline spawned.
		assertNull(entity(EntityType.ARMOR_STAND));

		steve = joinWith("cowboy");
		run("interact Steve " + alex.getEntityId());
		assertEquals(steve, alex.getPassenger());
		run("quit Steve");

		steve = joinWith("wizard");
		run("use Steve");
		HostEntity spell = entity(EntityType.SMALL_FIREBALL);
		assertEquals(steve, spell.getShooter());
		assertEquals(2, spell.motZ, 0.01);
	}

	@Test
	void aGadgetThatTheConfigDisablesIsRefused() throws Exception {
		// The text must appear in the default config; config throws otherwise.
		config("    wizard: true", "    wizard: false");
		start();
		joinWith("wizard");
		assertTrue(has(console.server.output, "-> Steve: §8[§bGadgets§8] §cThis gadget is disabled!"));
		// The refused gadget leaves Steve's hand empty.
		assertTrue(has(run("player Steve"), "hand none"));
	}
}
