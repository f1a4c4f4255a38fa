/*
 * Drives the plugin end to end through the stub server. Each test starts with no config file, with
 * stdout captured, and with a freshly enabled plugin on a server reporting 1.15.2. Lines given to
 * run go to the server in order, and the text they print comes back for matching, so the
 * assertions depend on exact message wording.
 */
package DO.NOT.DECOMPILE.PLEASE.THANK.YOU.Main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.jupiter.api.*;

class LoaderTest
{
	final Path config = Paths.get("plugins/NoPhantoms/config.yml");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Bukkit server;

	@BeforeEach
	void start() throws Exception
	{
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out));
		server = new Bukkit("1.15.2");
	}

	String run(String... lines) throws Exception
	{
		// Clearing first keeps startup output and the output of earlier lines out of the result.
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString();
	}

	String file() throws IOException
	{
		return new String(Files.readAllBytes(config));
	}

	@Test
	void enable() throws Exception
	{
		String written = file();
		// Checks that enabling again on a file without the LogConsole key writes back exactly the
		// same file as before.
		Files.write(config, written.replace(", LogConsole: false", "").getBytes());
		new Bukkit("1.16.5");
		assertEquals(written, file());
	}

	@Test
	void refusal() throws Exception
	{
		server = new Bukkit("1.12.2");
		assertTrue(out.toString().contains("Outdated"));
		assertEquals("Spawned\n", run("phantoms", "spawn NATURAL"));
	}

	@Test
	void help() throws Exception
	{
		// [^E]* forbids a capital E before the reload line, and . matches within one line only, so
		// the console's help must end with that line and a version line, with no Edit entry.
		assertTrue(run("phantoms").matches("[^E]*Reload the config\n.*1.0.0\n"));
		assertTrue(run("/phantom").matches("\\[Player] [^/]*1.0.0\n"));
		assertTrue(run("op", "/nophantoms").contains("Edit"));
	}

	@Test
	void reload() throws Exception
	{
		// A player who is not an op is refused, and the default config cancels natural spawns.
		assertTrue(run("/phantoms reload", "spawn NATURAL").endsWith("permission.\nCancelled\n"));
		Files.write(config, file().replace("Natural: false", "Natural: true").getBytes());
		assertTrue(run("phantoms reload", "spawn NATURAL").endsWith("reloaded.\nSpawned\n"));
	}

	@Test
	void edit() throws Exception
	{
		assertTrue(run("phantoms edit").contains("Only players"));
		assertTrue(run("/phantoms edit").contains("no permission"));
		assertTrue(run("op", "/phantoms edit").contains("Enabled]\n24: GRASS_BLOCK §2Natural spawning [§b> §cDisabled]"));
	}

	@Test
	void clicks() throws Exception
	{
		// Slot 0 is empty, so the click changes nothing and the inventory printed again matches
		// the one printed on opening.
		assertEquals(run("op", "/phantoms edit"), run("click 0"));
		assertTrue(run("click 20").contains("egg [§b> §cDisabled]") && file().contains("Eggs: false"));
		assertEquals("Inventory closed\n", run("click 49"));
	}

	@Test
	void spawns() throws Exception
	{
		// Turns console logging on and egg spawning off before the spawn checks.
		run("op", "/phantoms edit", "click 31", "click 20");
		assertTrue(run("spawn NATURAL").endsWith("tried spawn\nCancelled\n"));
		assertTrue(run("spawn SPAWNER_EGG").endsWith("egg\nCancelled\n"));
		assertTrue(run("spawn SPAWNER", "click 24", "spawn NATURAL").matches("(?s)Spawned\n.*]\nSpawned\n"));
	}

	@Test
	void tab() throws Exception
	{
		assertEquals("[]\n", run("tab /phantoms "));
		assertEquals("[Reload]\n", run("tab phantoms "));
		assertEquals("[Edit]\n", run("op", "tab /phantoms e"));
	}

	@Test
	void disable() throws Exception
	{
		Files.delete(config);
		server.disablePlugin(server.plugin);
		assertTrue(Files.exists(config));
	}
}
