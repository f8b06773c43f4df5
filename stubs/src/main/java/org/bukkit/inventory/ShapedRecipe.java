// Stand-in for Bukkit's ShapedRecipe: a result, its rows and the material behind each key.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapedRecipe implements Recipe
{
	private final ItemStack result;
	private String[] rows = new String[0];
	private final Map<Character, MaterialData> ingredients = new LinkedHashMap<Character, MaterialData>();

	public ShapedRecipe(ItemStack result)
	{
		this.result = result;
	}

	public ShapedRecipe shape(String... rows)
	{
		// Bukkit rejects more than three rows or rows over three characters; this stub keeps any
		// rows.
		this.rows = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient)
	{
		return setIngredient(key, new MaterialData(ingredient, (byte) 0));
	}

	public ShapedRecipe setIngredient(char key, MaterialData ingredient)
	{
		if (String.join("", rows).indexOf(key) < 0)
		{
			throw new IllegalArgumentException("The shape holds no key " + key);
		}
		ingredients.put(key, ingredient);
		return this;
	}

	@Override
	public String toString()
	{
		return result + " from [" + String.join("|", rows) + "] " + ingredients;
	}
}
