/*
 * Registers a configurable set of extra shaped crafting recipes when the plugin is enabled, and
 * lets a command sender switch each one on or off in the plugin config. onEnable reads ten boolean
 * keys under "recipe.", each defaulting to true, and builds a ShapedRecipe for each key that is
 * on. It then registers those recipes with the server. The command path only writes and saves
 * these keys, so a change reaches the recipe list only when onEnable runs again.
 */
package tk.quaverel.uc;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandException;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin 
{
	@Override
	public void onEnable()
	{
		// Recipes are collected here first and registered together in the loop at the end of the
		// method.
		ArrayList<Recipe> recipes = new ArrayList<Recipe>();
		
		FileConfiguration fc = getConfig();
		
		// These defaults make getBoolean return true for any key that is absent from the saved
		// file.
		fc.addDefault("recipe.sponge", true);
		fc.addDefault("recipe.bedrock", true);
		fc.addDefault("recipe.saddle", true);
		fc.addDefault("recipe.skeleton", true);
		fc.addDefault("recipe.creeper", true);
		fc.addDefault("recipe.zombie", true);
		fc.addDefault("recipe.steve", true);
		fc.addDefault("recipe.nametag", true);
		fc.addDefault("recipe.web", true);
		fc.addDefault("recipe.star", true);
		// The defaults are kept out of the saved file, so saveConfig writes only keys set
		// explicitly; keys that are still missing keep reading as true.
		fc.options().copyDefaults(false);
		
		if (fc.getBoolean("recipe.sponge"))
		{
			// SPONGE RECIPE
			//        STRING
			// STRING WOOL STRING
			//        STRING
			recipes.add(new ShapedRecipe(new ItemStack(Material.SPONGE)).shape(" X ","XYX"," X ").setIngredient('X', Material.STRING).setIngredient('Y', Material.WOOL));
		}
		if (fc.getBoolean("recipe.bedrock"))
		{
			// BEDROCK RECIPE
			// OBBY OBBY OBBY
			// OBBY LAVA OBBY
			// OBBY OBBY OBBY
			recipes.add(new ShapedRecipe(new ItemStack(Material.BEDROCK)).shape("XXX","XYX","XXX").setIngredient('X', Material.OBSIDIAN).setIngredient('Y', Material.LAVA_BUCKET));
		}
		if (fc.getBoolean("recipe.saddle"))
		{
			// SADDLE RECIPE
			// LEATHER LEATHER LEATHER
			// IRON   [  ]   IRON
			recipes.add(new ShapedRecipe(new ItemStack(Material.SADDLE)).shape("XXX","Y Y").setIngredient('X', Material.LEATHER).setIngredient('Y', Material.IRON_INGOT));
		}
		if (fc.getBoolean("recipe.skeleton"))
		{
			// SKELETON HEAD
			// BONE MEAL
			// WITHER SKELETON HEAD
			recipes.add(new ShapedRecipe(new ItemStack(Material.SKULL_ITEM)).shape("X","Y").setIngredient('X', new MaterialData(Material.INK_SACK, new ItemStack(Material.INK_SACK,1,(short)15).getData().getData())).setIngredient('Y', new MaterialData(Material.SKULL_ITEM,new ItemStack(Material.SKULL_ITEM,1,(short)1).getData().getData())));
		}
		if (fc.getBoolean("recipe.creeper"))
		{
			// CREEPER HEAD
			// GUNPOWDER GUNPOWDER GUNPOWDER
			// GUNPOWDER HEAD      GUNPOWDER
			// GUNPOWDER GUNPOWDER GUNPOWDER
			recipes.add(new ShapedRecipe(new ItemStack(Material.SKULL_ITEM,1,(short)4)).shape("XXX","XYX","XXX").setIngredient('X', Material.SULPHUR).setIngredient('Y', new MaterialData(Material.SKULL_ITEM,new ItemStack(Material.SKULL_ITEM,1).getData().getData())));
		}
		if (fc.getBoolean("recipe.zombie"))
		{
			// ZOMBIE HEAD
			// ROTEN FLESH ROTEN FLESH ROTEN FLESH
			// ROTEN FLESH HEAD        ROTEN FLESH
			// ROTEN FLESH ROTEN FLESH ROTEN FLESH
			recipes.add(new ShapedRecipe(new ItemStack(Material.SKULL_ITEM,1,(short)2)).shape("XXX","XYX","XXX").setIngredient('X', Material.ROTTEN_FLESH).setIngredient('Y', new MaterialData(Material.SKULL_ITEM,new ItemStack(Material.SKULL_ITEM,1).getData().getData())));
		}
		if (fc.getBoolean("recipe.steve"))
		{
			// PLAYER HEAD
			// MILK
			// NORMAL HEAD
			recipes.add(new ShapedRecipe(new ItemStack(Material.SKULL_ITEM,1,(short)3)).shape("X","Y").setIngredient('X', Material.MILK_BUCKET).setIngredient('Y', new MaterialData(Material.SKULL_ITEM,new ItemStack(Material.SKULL_ITEM,2).getData().getData())));
		}
		if (fc.getBoolean("recipe.nametag"))
		{
			// NAMETAG
			// STRING
			//       PAPER
			recipes.add(new ShapedRecipe(new ItemStack(Material.NAME_TAG)).shape("X "," Y").setIngredient('X', Material.STRING).setIngredient('Y', Material.PAPER));
		}
		if (fc.getBoolean("recipe.web"))
		{
			// WEB
			// STRING       STRING
			//         STRING
			// STRING          STRING
			recipes.add(new ShapedRecipe(new ItemStack(Material.WEB)).shape("X X"," X ","X X").setIngredient('X', Material.STRING));
		}
		if (fc.getBoolean("recipe.star"))
		{
			// STAR RECIPE
			// GOLD IRON GOLD
			// IRON DIAMOND IRON
			// GOLD IRON GOLD
			recipes.add(new ShapedRecipe(new ItemStack(Material.NETHER_STAR)).shape("ZXZ","XYX","ZXZ").setIngredient('X', Material.IRON_BLOCK).setIngredient('Y', Material.DIAMOND_BLOCK).setIngredient('Z', Material.GOLD_BLOCK));
		}
		
		for (Recipe r : recipes)
		{
			getServer().addRecipe(r);
		}
	}
	
	/**
	 * Every command routed to this plugin goes to handlePlayer, whatever its name or label.
	 * Because handlePlayer returns true on every path, Bukkit never shows a usage message of its
	 * own.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) throws CommandException
	{
		return handlePlayer(sender, args);
	}
	
	public boolean handlePlayer(CommandSender player, String[] args)
	{
		// With no arguments, nothing is sent and the method simply returns.
		if (args.length != 0)
		{
			if (!args[0].equalsIgnoreCase("config"))
			{
				player.sendMessage("Usage /ultimatecrafting config set <sponge/bedrock/saddle/skeleton/creeper/zombie/steve/nametag/web/star> <true/false>");
				return true;
			}
			// The length check runs first, so args[1] is never read when only "config" was given;
			// a second word other than "set" falls through with no message.
			if (args.length != 1 && args[1].equalsIgnoreCase("set"))
			{
				if (args.length == 2)
				{
					player.sendMessage("Usage /ultimatecrafting config set <sponge/bedrock/saddle/skeleton/creeper/zombie/steve/nametag/web/star> <true/false>");
					return true;
				}
				// Together with the check above, at least four arguments are needed to reach the
				// name matching.
				if (args.length == 3)
				{
					player.sendMessage("Usage /ultimatecrafting config set <sponge/bedrock/saddle/skeleton/creeper/zombie/steve/nametag/web/star> <true/false>");
					return true;
				}
				// Names are matched ignoring case; once a name is matched and set, the config is
				// saved to disk so that the next enable reads it.
				if (args[2].equalsIgnoreCase("sponge"))
				{
					// parseBoolean gives true only for "true" in any case, so "yes" or "1" store
					// false; arguments after the fourth are ignored.
					getConfig().set("recipe.sponge", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("bedrock"))
				{
					getConfig().set("recipe.bedrock", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("saddle"))
				{
					getConfig().set("recipe.saddle", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("skeleton"))
				{
					getConfig().set("recipe.skeleton", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("creeper"))
				{
					getConfig().set("recipe.creeper", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("zombie"))
				{
					getConfig().set("recipe.zombie", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("steve"))
				{
					getConfig().set("recipe.steve", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("nametag"))
				{
					getConfig().set("recipe.nametag", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("web"))
				{
					getConfig().set("recipe.web", Boolean.parseBoolean(args[3]));
				}
				else if (args[2].equalsIgnoreCase("star"))
				{
					getConfig().set("recipe.star", Boolean.parseBoolean(args[3]));
				}
				else
				{
					// An unknown recipe name returns before saveConfig, so nothing is written.
					player.sendMessage("Usage /ultimatecrafting config set <sponge/bedrock/saddle/skeleton/creeper/zombie/steve/nametag/web/star> <true/false>");
					return true;
				}
				// No confirmation is sent, and recipes already registered are left unchanged until
				// the next enable.
				saveConfig();
			}
		}
		return true;
	}
}
