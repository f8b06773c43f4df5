// Stand-in for Bukkit's JavaPlugin: the plug-in's server, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void init(Server server, File dataFolder)
	{
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer()
	{
		return server;
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			// Unlike Bukkit, no defaults are taken from a config.yml inside the plug-in jar.
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig()
	{
		getConfig().save();
	}

	public void onEnable()
	{
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		return false;
	}
}
