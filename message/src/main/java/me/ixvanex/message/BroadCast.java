/*
 * Sends the words of /broadcast to every player, prefixed by Utils.broadcastName and with & colour
 * codes translated, after a permission check and an empty-message check.
 */
package me.ixvanex.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BroadCast implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("broadcast")) {
			if (!(sender.hasPermission("Custommessage.broadcast"))) {

				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.nopermissionMessage)
						.replace("{PERMISSION}", "custommessage.broadcast"));
				return true;

			}
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please Specify a message!");
				return true;
			}
			// Each word gets a space in front, so hi all builds " hi all" and deleteCharAt below
			// leaves "hi all". Because args is non-empty here, index 0 exists.
			StringBuilder message = new StringBuilder();
			for (String each : args) {
				message.append(" ").append(each);
			}
			// drop the leading space
			String broadcast = message.deleteCharAt(0).toString();
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Utils.broadcastName + broadcast));

			return true;
		}
		return false;

	}
}
