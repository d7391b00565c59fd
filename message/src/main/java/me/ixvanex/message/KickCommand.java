/*
 * Handles /kick. After permission and argument checks, it kicks an online player with a fixed red
 * message naming the sender and reason. It then fires an EnforcerEvent of type KICK through the
 * plugin manager and broadcasts Utils.kickMessage with its placeholders filled.
 */
package me.ixvanex.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The target is looked up before the permission check. It is null when no name is given or
		// no online player matches.
		Player t = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		// This matches on the typed label rather than on the command's registered name.
		if (label.equalsIgnoreCase("kick")) {
			if (!(sender.hasPermission("custommessage.kick"))) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.nopermissionMessage.replace("{PERMISSION}", "custommessage.kick")));
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify a player!");
				return true;
			} else if (t == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player " + args[0] + "!");
				return true;
			} else if (args.length == 1) {
				sender.sendMessage(ChatColor.RED + "Please specify a reason!");
				return true;
			}
			// Arguments from index 1 are joined with single spaces, so kick Steve being rude gives
			// "being rude". The checks above guarantee at least one word.
			StringBuilder kickReason = new StringBuilder();
			for (int i = 1; i < args.length; i++) {
				if (i > 1) {
					kickReason.append(' ');
				}
				kickReason.append(args[i]);
			}

			String reason = kickReason.toString();
			t.kickPlayer(ChatColor.RED + "You have been kicked by: " + ChatColor.DARK_AQUA + sender.getName()
					+ ChatColor.RED + " for: " + ChatColor.DARK_RED + reason); 
			// The event is fired only after kickPlayer has been called on the target.
			Bukkit.getServer().getPluginManager()
					.callEvent(new EnforcerEvent(t, Type.KICK));
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&',
					Utils.kickMessage.replace("{KICKER}", sender.getName()).replace("{PLAYER}", t.getName()).replace("{REASON}", reason)));
			return true;
		}
		return false;
	}

}
