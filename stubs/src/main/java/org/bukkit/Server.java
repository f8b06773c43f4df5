// Stand-in for a Bukkit server: loads the plug-in named by plugin.yml, keeps its recipes and hands it console commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public final List<Recipe> recipes = new ArrayList<Recipe>();
	private JavaPlugin plugin;
	private Map<String, Object> commands;

	public boolean addRecipe(Recipe recipe)
	{
		recipes.add(recipe);
		System.out.println("Recipe added: " + recipe);
		return true;
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin enable(File pluginsFolder) throws Exception
	{
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		commands = (Map<String, Object>) description.get("commands");
		plugin.onEnable();
		return plugin;
	}

	public void dispatch(CommandSender sender, String line)
	{
		String[] words = line.trim().split("\\s+");
		if (commands.containsKey(words[0]))
		{
			// The boolean from onCommand is ignored here, whereas Bukkit sends the command's
			// plugin.yml usage text to the sender when onCommand returns false.
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		else
		{
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		server.enable(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			server.dispatch(System.out::println, line);
		}
	}
}
