// Stand-in for Bukkit's ItemStack: a material, an amount and a damage value.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack
{
	private final Material type;
	private final int amount;
	private final short damage;

	public ItemStack(Material type)
	{
		this(type, 1);
	}

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage)
	{
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public MaterialData getData()
	{
		return new MaterialData(type, (byte) damage);
	}

	@Override
	public String toString()
	{
		// Unlike Bukkit's ItemStack{TYPE x N} form; MainTest matches this text.
		return type + " x" + amount + " data " + damage;
	}
}
