/*
 * Base class for the plugin tests. Each test starts on an emptied data folder, boots a Console on
 * it, drives the console with text lines and reads back the lines the server printed, the entities
 * of its first world and the files in the folder. start must come before run, entity or player.
 * write and config must come before start so that the plugin reads their files when it boots. A
 * console that is still running after a test is stopped.
 */
package fancy;

import host.Console;
import host.HostEntity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the plugin in the stand-in host, driven by console lines, on a fresh data folder.
 */
public abstract class HostCase {

	protected static final File DATA = new File("target/test-data");
	/**
	 * This is the file name Steve's join reads and writes under Players.
	 */
	protected static final String STEVE = "5627dd98-e6be-3c21-b8a8-e92344183641";

	protected Console console;

	@BeforeEach
	void cleanData() throws IOException {
		// The folder is emptied before each test so that no file from an earlier test leaks in.
		delete(DATA);
	}

	@AfterEach
	void stopHost() {
		if(console != null)
			stop();
	}

	protected void start(String version) throws Exception {
		console = new Console(version, getClass().getClassLoader(), DATA);
	}

	protected void start() throws Exception {
		// This is the host version used whenever a test does not ask for another.
		start("v1_10_R1");
	}

	protected List<String> stop() {
		List<String> out = run("stop");
		// Clearing console lets stopHost skip a second stop when the test already stopped the host
		// itself.
		console = null;
		return out;
	}

	/**
	 * Runs the lines and gives what they printed.
	 */
	protected List<String> run(String... lines) {
		List<String> output = console.server.output;
		int from = output.size();
		for(String line : lines)
			console.exec(line);
		// The copy detaches the result from the live output, which later commands keep growing.
		return new ArrayList<String>(output.subList(from, output.size()));
	}

	protected static boolean has(List<String> out, String text) {
		for(String line : out)
			if(line.contains(text))
				return true;
		return false;
	}

	/**
	 * Returns the first entity of that type in the first world, or null if there is none.
	 */
	protected HostEntity entity(EntityType type) {
		for(HostEntity entity : console.server.worlds.get(0).entities)
			if(entity.type == type)
				return entity;
		return null;
	}

	/**
	 * Matches by name, so any entity named like the player would match too.
	 */
	protected HostEntity player(String name) {
		for(HostEntity entity : console.server.worlds.get(0).entities)
			if(name.equals(entity.name))
				return entity;
		return null;
	}

	protected static void write(String path, String text) throws IOException {
		File file = new File(DATA, path);
		// Creates missing folders such as Players before writing.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	protected static String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(DATA, path).toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Writes the default config with texts replaced: each text, then its replacement.
	 */
	protected static void config(String... replacements) throws IOException {
		String config = new String(Files.readAllBytes(new File("src/main/resources/config.yml").toPath()), StandardCharsets.UTF_8);
		// Arguments come in pairs, each text followed by its replacement. An odd count fails with
		// an index error on the last text.
		for(int i = 0; i < replacements.length; i += 2) {
			// A text that is not found throws at once, so a test cannot run on an unchanged config
			// without noticing.
			if(!config.contains(replacements[i]))
				throw new IllegalArgumentException(replacements[i]);
			config = config.replace(replacements[i], replacements[i + 1]);
		}
		write("config.yml", config);
	}

	private static void delete(File file) throws IOException {
		// listFiles gives null for a plain file or a missing path, which ends the recursion.
		// deleteIfExists then also tolerates a missing DATA.
		File[] children = file.listFiles();
		if(children != null)
			for(File child : children)
				delete(child);
		Files.deleteIfExists(file.toPath());
	}
}
