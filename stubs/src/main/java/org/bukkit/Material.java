// Stand-in for Bukkit's Material: only the materials that the plug-in names.
package org.bukkit;

public enum Material
{
	BEDROCK, DIAMOND_BLOCK, GOLD_BLOCK, INK_SACK, IRON_BLOCK, IRON_INGOT, LAVA_BUCKET, LEATHER, MILK_BUCKET, NAME_TAG, NETHER_STAR,
	OBSIDIAN, PAPER, ROTTEN_FLESH, SADDLE, SKULL_ITEM, SPONGE, STRING, SULPHUR, WEB, WOOL
}
