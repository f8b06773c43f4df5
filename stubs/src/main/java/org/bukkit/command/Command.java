// Stand-in for Bukkit's Command: the host hands one to the plug-in's onCommand.
package org.bukkit.command;

/**
 * Carries no name, unlike Bukkit's Command.
 */
public class Command
{
}
