/*
 * Enforces bans by player name. The login listener refuses any player whose name
 * ConfigFile.instance reports as banned. The same executor serves /ban and /unban, which add and
 * remove entries there. /ban kicks an online target with the configured ban text, records the
 * reason, then tells the sender and broadcasts the ban to the server.
 */
package me.ixvanex.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Ban implements Listener, CommandExecutor {

	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent event) {

		Player p = event.getPlayer();
		if (ConfigFile.instance.isBanned(p.getName())) {

			// Ampersands are stripped from the stored reason before translation, so only the fixed
			// &8 and &3 codes colour the login refusal.
			event.disallow(PlayerLoginEvent.Result.KICK_OTHER,
					ChatColor.translateAlternateColorCodes('&', "&8You have been banned for: &3" + ConfigFile.instance
							.getBanReason(p.getName()).replace("&", "")));
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ban")) {
			// Every argument after the name is appended with a trailing space, so ban Steve spam
			// bots gives "spam bots ". Messages trim this, but banPlayer stores it untrimmed.
			StringBuilder sb = new StringBuilder();
			for (int i = 1; i < args.length; i++) {
				sb.append(args[i] + " ");
			}
			if (!(sender.hasPermission("custommessage.ban"))) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						Utils.nopermissionMessage.replace("{PERMISSION}", "custommessage.ban")));
				return true;
			}
			// Returning false lets Bukkit answer with the command's usage text.
			if (args.length == 0) {
				return false;
			}
			// An online target is kicked first and then recorded. An offline name is only
			// recorded, exactly as typed in args[0].
			if (Bukkit.getPlayer(args[0]) != null) {
				Player p = Bukkit.getPlayer(args[0]);
				p.kickPlayer(ChatColor.translateAlternateColorCodes('&', Utils.banShowMessage)
						.replace("{BANNED}", p.getName()).replace("{REASON}", sb.toString().trim())
						.replace("{BANNER}", sender.getName()));
				ConfigFile.instance.banPlayer(p.getName(), sb.toString());
			} else {
				ConfigFile.instance.banPlayer(args[0], sb.toString());
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					Utils.confirmBan.replace("{TARGET}", args[0]).replace("{REASON}", sb.toString().trim())));
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&',
					Utils.broadcastName + Utils.banMessage.replace("{BANNED}", args[0])
							.replace("{REASON}", sb.toString().trim()).replace("{BANNER}", sender.getName())));
		}
		// Unban runs only with exactly one argument; any other count falls through to return true
		// without a reply.
		if (cmd.getName().equalsIgnoreCase("unban") && args.length == 1) {
			if (!(sender.hasPermission("custommessage.ban"))) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						Utils.nopermissionMessage.replace("{PERMISSION}", "custommessage.ban")));
				return true;
			}
			if (ConfigFile.instance.isBanned(args[0])) {
				ConfigFile.instance.unbanPlayer(args[0]);
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						Utils.confirmunBan.replace("{TARGET}", args[0])));
			} else {
				sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not currently banned! (Caps reconised)");
			}
		}
		return true;

	}
}
