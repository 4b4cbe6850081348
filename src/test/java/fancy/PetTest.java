/*
 * Loads a pet from a saved player file and checks three things: which entity class each server
 * version gives it, how a ridden custom pet is steered, and how config settings refuse it. pet()
 * writes Steve's player file before start(), so the pet is read from it on join. The version
 * passed to start() decides which custom classes exist.
 */
package fancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.HostEntity;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

public class PetTest extends HostCase {

	/**
	 * Writes a baby pet named Rex into STEVE's player file; each test calls it before start() so
	 * the join that follows finds it.
	 */
	private static void pet(String type, boolean tamed) throws Exception {
		write("Players/" + STEVE + ".yml", "pet:\n  type: " + type + "\n  adult: false\n  tamed: " + tamed + "\n  name: Rex\n");
	}

	@ParameterizedTest
	@ValueSource(strings = {"v1_10_R1", "v1_9_R1"})
	void aCustomPetStandsStillUntilItsOwnerRidesAndSteersIt(String version) throws Exception {
		pet("ZOMBIE", false);
		start(version);
		run("join Steve", "tick 10");
		HostEntity zombie = entity(EntityType.ZOMBIE);
		assertEquals("CustomZombie", zombie.getClass().getSimpleName());
		assertEquals("Rex", zombie.getCustomName());
		assertFalse(zombie.isAdult());
		// The pet is expected one block along x from Steve's join point at x 0.5, z 0.5.
		assertEquals(1.5, zombie.locX, 1e-9);
		assertEquals(0.5, zombie.locZ, 1e-9);

		// Steve mounts the pet, turns to yaw 90 and sends forward input 1 (Console passes the
		// second number as forward). In HostEntity.travel, x changes by -forward·sin(90)·speed and
		// z by forward·cos(90)·speed ≈ 0, so the pet moves toward negative x while z stays 0.5.
		run("interact Steve " + zombie.getEntityId(), "move Steve 0 0 0 90", "input Steve 1 0 false", "tick 10");
		assertEquals(player("Steve"), zombie.getPassenger());
		assertEquals(90, zombie.yaw, 1e-9);
		assertTrue(zombie.locX < 0);
		assertEquals(0.5, zombie.locZ, 1e-9);
	}

	@ParameterizedTest
	@CsvSource({"v1_10_R1, POLAR_BEAR, CustomPolarBear", "v1_10_R1, COW, EntityLiving", "v1_9_R1, POLAR_BEAR, EntityLiving",
			"v1_10_R1, WOLF, CustomWolf"})
	void typesWithACustomClassOfTheVersionSpawnAsIt(String version, EntityType type, String entityClass) throws Exception {
		pet(type.name(), true);
		start(version);
		run("join Steve");
		HostEntity pet = entity(type);
		assertEquals(entityClass, pet.getClass().getSimpleName());
		assertEquals(player("Steve"), pet.getOwner());
		assertTrue(pet.isTamed());
	}

	@ParameterizedTest
	@CsvSource({"'    tamed-wolf: true', '    tamed-wolf: false', §cThis pet is disabled!",
			"'  disable-in-worlds: []', '  disable-in-worlds: [world]', §cPets are disabled in this world!"})
	void aPetThatTheConfigDisablesIsRefused(String setting, String replacement, String message) throws Exception {
		// Each row turns one setting off in the config text, either the wolf pet or the world
		// list; the join then sends the matching refusal and no wolf spawns.
		config(setting, replacement);
		pet("WOLF", true);
		start();
		assertTrue(has(run("join Steve"), "-> Steve: §8[§bPets§8] " + message));
		assertNull(entity(EntityType.WOLF));
	}
}
