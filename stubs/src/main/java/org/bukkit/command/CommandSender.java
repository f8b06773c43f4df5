// Stand-in for Bukkit's CommandSender: whoever typed a command and receives the answer.
package org.bukkit.command;

public interface CommandSender
{
	void sendMessage(String message);
}
