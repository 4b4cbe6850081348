/*
 * Covers start and reload. The default config is written and loaded, and a file with another
 * config-version is kept as config.yml.old. A reload needs its permission and reads the file
 * again; a file with a missing entry is reported while the earlier values stay. The command is
 * refused in disabled worlds. config() rewrites the config text by pairs of old and new strings,
 * before start() or before a reload.
 */
package fancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

public class StartTest extends HostCase {

	@Test
	void enableWritesTheDefaultConfigAndLoadsIt() throws Exception {
		start();
		assertTrue(has(console.server.output, "Created new config."));
		assertTrue(has(console.server.output, "Configuration values loaded."));
		assertTrue(read("config.yml").contains("config-version: '" + PartlyFancy.CONFIG_VER + "'"));
		// A fresh start makes no .old copy.
		assertFalse(new File(DATA, "config.yml.old").exists());
	}

	@Test
	void anotherConfigVersionIsKeptAsOldBesideANewDefault() throws Exception {
		// The file carries version 0.9 instead of 1.0, so start keeps it as config.yml.old and
		// writes a new default with 1.0.
		config("config-version: '1.0'", "config-version: '0.9'");
		start();
		assertTrue(has(console.server.output, "Old config saved as config.yml.old"));
		assertTrue(read("config.yml.old").contains("config-version: '0.9'"));
		assertTrue(read("config.yml").contains("config-version: '1.0'"));
	}

	@Test
	void anOutdatedConfigIsReportedOnReloadAndTheEarlierValuesStay() throws Exception {
		start();
		// Deletes the prefix line from the file. The reload reports the file as outdated, yet the
		// message still carries the earlier prefix and the menu title is unchanged.
		config("  plugin: '&8[&bPartlyFancy&8]'\n", "");
		List<String> out = run("join Steve", "perm Steve partlyfancy.reload", "cmd Steve pf reload");
		assertTrue(has(out, "most likely an outdated config.yml"));
		assertTrue(has(out, "-> Steve: §8[§bPartlyFancy§8] §7The config was reloaded."));
		assertTrue(has(run("cmd Steve pf"), "Steve opened §0PartlyFancy"));
	}

	@Test
	void reloadNeedsItsPermissionAndReadsTheFileAgain() throws Exception {
		start();
		assertTrue(has(run("join Steve", "cmd Steve pf reload"), "-> Steve: §8[§bPartlyFancy§8] §cYou don't have permission"));
		config("plugin: '&8[&bPartlyFancy&8]'", "plugin: '&8[&bFancy&8]'");
		List<String> out = run("perm Steve partlyfancy.reload", "cmd Steve pf reload");
		assertTrue(has(out, "-> Steve: §8[§bFancy§8] §7The config was reloaded."));
		// One reload loads the values exactly once.
		assertEquals(1, out.stream().filter(line -> line.contains("Configuration values loaded.")).count());
	}

	@Test
	void theCommandIsRefusedInDisabledWorlds() throws Exception {
		// Turns the world setting on and puts world, Steve's world, in the list, so the command is
		// refused with a message. The second start also sets the worlds flag to false, after which
		// the command gives neither a message nor a menu.
		config("enable: false\n  show", "enable: true\n  show", "- world_nether", "- world");
		start();
		List<String> out = run("join Steve", "cmd Steve pf");
		assertTrue(has(out, "-> Steve: §8[§bPartlyFancy§8] §cPartlyFancy is disabled in this world!"));
		assertFalse(has(out, "opened"));
		stop();
		config("enable: false\n  show", "enable: true\n  show", "- world_nether", "- world", "worlds: true", "worlds: false");
		start();
		out = run("join Steve", "cmd Steve pf");
		assertFalse(has(out, "-> Steve"));
		assertFalse(has(out, "opened"));
	}
}
