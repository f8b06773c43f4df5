// Stand-in for Bukkit's FileConfiguration: a YAML file whose dotted paths are nested sections, with defaults by path.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final File file;
	private Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private boolean copyDefaults;

	public class Options
	{
		public Options copyDefaults(boolean value)
		{
			copyDefaults = value;
			return this;
		}
	}

	/**
	 * Bukkit's FileConfiguration is abstract and takes no file; there,
	 * YamlConfiguration.loadConfiguration does the reading.
	 */
	public FileConfiguration(File file)
	{
		this.file = file;
		if (file.exists())
		{
			try (InputStream in = new FileInputStream(file))
			{
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null)
				{
					values = loaded;
				}
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	public Options options()
	{
		return new Options();
	}

	public void addDefault(String path, Object value)
	{
		defaults.put(path, value);
	}

	public void set(String path, Object value)
	{
		put(values, path, value);
	}

	public boolean getBoolean(String path)
	{
		Object value = get(values, path);
		if (!(value instanceof Boolean))
		{
			value = defaults.get(path);
		}
		return Boolean.TRUE.equals(value);
	}

	/**
	 * Bukkit's FileConfiguration has only save(File) and save(String); this stub saves to the file
	 * held since construction.
	 */
	public void save()
	{
		if (copyDefaults)
		{
			for (Map.Entry<String, Object> entry : defaults.entrySet())
			{
				if (get(values, entry.getKey()) == null)
				{
					put(values, entry.getKey(), entry.getValue());
				}
			}
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file))
		{
			new Yaml(options).dump(values, out);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private static Object get(Map<String, Object> root, String path)
	{
		Object node = root;
		for (String key : path.split("\\."))
		{
			if (!(node instanceof Map))
			{
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> root, String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++)
		{
			Object next = section.get(keys[i]);
			if (!(next instanceof Map))
			{
				next = new LinkedHashMap<String, Object>();
				section.put(keys[i], next);
			}
			section = (Map<String, Object>) next;
		}
		section.put(keys[keys.length - 1], value);
	}
}
