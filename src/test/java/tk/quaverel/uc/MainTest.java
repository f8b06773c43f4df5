/*
 * Exercises the plug-in through the stub server. Each test enables a fresh Server on a temporary
 * plugins folder, then reads the recipes it registered or sends it console lines through dispatch.
 * A config.yml written before enable, or written by a command during an earlier enable, must
 * change the recipe count at the next enable. Malformed commands must only reply with the usage
 * line and must leave config.yml unwritten.
 */
package tk.quaverel.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.inventory.Recipe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
	private static final String USAGE = "Usage /ultimatecrafting config set <sponge/bedrock/saddle/skeleton/creeper/zombie/steve/nametag/web/star> <true/false>";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * Each call builds a new Server, so its recipe list starts empty, but every call within one
	 * test shares the same temporary folder and any config.yml already written there.
	 */
	private Server enable() throws Exception
	{
		Server server = new Server();
		server.enable(plugins.getRoot());
		return server;
	}

	private static String recipes(Server server)
	{
		StringBuilder text = new StringBuilder();
		for (Recipe r : server.recipes)
		{
			text.append(r).append('\n');
		}
		return text.toString();
	}

	@Test
	public void enableRegistersAllTenRecipes() throws Exception
	{
		Server server = enable();
		assertEquals(10, server.recipes.size());
		// The expected text follows the stub toString formats: the result, then the rows joined by
		// |, then the key-to-material map.
		assertTrue(recipes(server).contains("SKULL_ITEM x1 data 0 from [X|Y] {X=INK_SACK data 15, Y=SKULL_ITEM data 1}"));
	}

	@Test
	public void falseFlagInConfigKeepsRecipeOut() throws Exception
	{
		File config = new File(plugins.getRoot(), "UltimateCrafting/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "recipe:\n  sponge: false\n".getBytes("UTF-8"));
		Server server = enable();
		assertEquals(9, server.recipes.size());
		assertFalse(recipes(server).contains("SPONGE"));
	}

	@Test
	public void wrongInputPrintsUsageAndChangesNothing() throws Exception
	{
		Server server = enable();
		List<String> messages = new ArrayList<String>();
		for (String line : Arrays.asList("ultimatecrafting help", "ultimatecrafting config set", "ultimatecrafting config set star", "ultimatecrafting config set moon false"))
		{
			server.dispatch(messages::add, line);
		}
		assertEquals(Arrays.asList(USAGE, USAGE, USAGE, USAGE), messages);
		assertFalse(new File(plugins.getRoot(), "UltimateCrafting/config.yml").exists());
	}

	@Test
	public void setFlagIsReadAtNextEnable() throws Exception
	{
		// The first server is discarded, so only the config.yml it wrote can make the second
		// enable drop the star recipe, even though the flag was given in upper case.
		enable().dispatch(message -> { }, "ultimatecrafting config set STAR false");
		Server server = enable();
		assertEquals(9, server.recipes.size());
		assertFalse(recipes(server).contains("NETHER_STAR"));
	}
}
