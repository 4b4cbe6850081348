/*
 * Checks the plugin's module loading. A jar built from the compiled hello classes is placed in the
 * modules folder before boot; one module must be enabled and one refused for its version. The
 * enabled module's wardrobe item, command reply and entities must then appear and be removed when
 * the server stops. A second test creates a FancyStand directly and checks its name colouring,
 * visibility toggle, disabled gravity, move and removal from both the world and FancyStand's
 * static list.
 */
package fancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fancy.util.FancyStand;
import host.HostWorld;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

public class ModuleTest extends HostCase {

	@Test
	void modulesInTheModulesFolderAreEnabledAskedAndDisabled() throws Exception {
		new File(DATA, "modules").mkdirs();
		try(JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(DATA, "modules/hello.jar")))) {
			for(File file : new File("target/test-classes/modules/hello").listFiles()) {
				// Entries keep the "modules/hello/" prefix so the classes sit at paths that match
				// their package.
				jar.putNextEntry(new JarEntry("modules/hello/" + file.getName()));
				jar.write(Files.readAllBytes(file.toPath()));
			}
		}
		start();
		List<String> out = console.server.output;
		assertTrue(has(out, "Enabled module HelloModule."));
		assertTrue(has(out, "Module OldModule is made for modules version 0.1, not 1.0, and was not enabled."));
		assertFalse(has(out, "Enabled module OldModule."));

		run("join Steve", "perm Steve partlyfancy.wardrobe.*");
		assertEquals("[Menu §0Fancy Wardrobe, 4: §bHello Wardrobe (PAPER)]", run("cmd Steve pf", "click Steve 24", "menu Steve").subList(3, 5).toString());
		assertTrue(has(run("cmd Steve pf stand", "move Steve 2 0 0", "cmd Steve pf stand"), "-> Steve: Hello from HelloModule"));
		assertTrue(has(run("cmd Steve pf other"), "-> Steve: /pf [reload]"));
		HostWorld world = console.server.worlds.get(0);
		// Three entities are in the world before the stop; the check after stop expects only one
		// left.
		assertEquals(3, world.entities.size());

		assertTrue(has(stop(), "HelloModule disabled"));
		assertEquals(1, world.entities.size());
	}

	@Test
	void aStandIsNamedToggledMovedAndRemoved() throws Exception {
		start();
		FancyStand stand = new FancyStand(new Location(console.server.worlds.get(0), 0.5, 64, 0.5));
		stand.setDisplayName("&bPad");
		// Each setVisable(null) call flips visibility, so a second call makes the stand visible
		// again.
		stand.setVisable(null);
		stand.setGravity(false);
		stand.move(0, 1, 0);
		assertEquals("§bPad", stand.stand.getCustomName());
		assertFalse(stand.stand.isVisible());
		assertFalse(stand.stand.hasGravity());
		assertEquals(65, stand.stand.getLocation().getY(), 1e-9);
		run("tick 5");
		// With gravity off, five ticks leave the stand at the height move gave it.
		assertEquals(65, stand.stand.getLocation().getY(), 1e-9);
		stand.setVisable(null);
		assertTrue(stand.stand.isVisible());
		stand.remove();
		// remove also empties FancyStand's static armorStands list, as well as removing the
		// entity.
		assertTrue(FancyStand.armorStands.isEmpty());
		assertTrue(console.server.worlds.get(0).entities.isEmpty());
	}
}
