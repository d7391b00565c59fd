/*
 * Sets a game mode from a numeric argument: 0 is survival, 1 creative, 2 adventure and 3
 * spectator. With a player name as the second argument, that online player is changed and the
 * sender gets a fixed confirmation. With one argument the sender is changed, and must then be a
 * player. Each changed player receives the matching mode text from Utils. Checks run in this
 * order: label, permission, empty arguments, unknown target, then the mode.
 */
package me.ixvanex.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("deprecation")
public class Gamemode implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("gamemode")) {
			if (!(sender.hasPermission("custommessage.gamemode"))) {
				// Here colour codes are translated first and {PERMISSION} is filled in afterwards.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.nopermissionMessage)
						.replace("{PERMISSION}", "custommessage.gamemode"));
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please Specify a gamemode!");
				return true;
			}
			// This runs before the mode is read, so "gamemode 1 Nobody" reports the missing player
			// even though the mode is valid.
			if (args.length == 2 && Bukkit.getServer().getPlayer(args[1]) == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player " + args[1] + "!");
				return true;
			}

			// Each two-argument branch looks the player up again; the check above makes sure the
			// name resolves.
			if (args.length == 2 && args[0].equalsIgnoreCase("1")) {
				Player t = Bukkit.getServer().getPlayer(args[1]);
				t.setGameMode(GameMode.CREATIVE);
				t.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.creativeMessage));
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&8Set the gamemode of &3" + t.getName() + " &8to &3Creative"));
				return true;
			}
			if (args.length == 2 && args[0].equalsIgnoreCase("2")) {
				Player t = Bukkit.getServer().getPlayer(args[1]);
				t.setGameMode(GameMode.ADVENTURE);
				t.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.adventureMessage));
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&8Set the gamemode of &3" + t.getName() + " &8to &3Adventure"));
				return true;
			}
			if (args.length == 2 && args[0].equalsIgnoreCase("3")) {
				Player t = Bukkit.getServer().getPlayer(args[1]);
				t.setGameMode(GameMode.SPECTATOR);
				t.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.spectatorMessage));
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&8Set the gamemode of &3" + t.getName() + " &8to &3Spectator"));
				return true;
			}
			if (args.length == 2 && args[0].equalsIgnoreCase("0")) {
				Player t = Bukkit.getServer().getPlayer(args[1]);
				t.setGameMode(GameMode.SURVIVAL);
				t.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.survivalMessage));
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&8Set the gamemode of &3" + t.getName() + " &8to &3Survival"));
				return true;
			}
			// Reached with one argument, with two whose mode is not 0 to 3, or with three or more.
			// The console stops here and Bukkit shows the usage.
			if (!(sender instanceof Player)) {
				return false;
			}
			// From here only args[0] is read and any later arguments are ignored. For example,
			// "gamemode 1 a b" puts the sender in creative.
			if (args[0].equalsIgnoreCase("1")) {
				Player s = (Player) sender;
				s.setGameMode(GameMode.CREATIVE);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.creativeMessage));
				return true;
			}
			if (args[0].equalsIgnoreCase("0")) {
				Player s = (Player) sender;
				s.setGameMode(GameMode.SURVIVAL);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.survivalMessage));
				return true;
			}
			if (args[0].equalsIgnoreCase("2")) {
				Player s = (Player) sender;
				s.setGameMode(GameMode.ADVENTURE);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.adventureMessage));
				return true;
			}
			if (args[0].equalsIgnoreCase("3")) {
				Player s = (Player) sender;
				s.setGameMode(GameMode.SPECTATOR);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.spectatorMessage));
				return true;
			}
		}
		// False for another label or a mode that matched nothing.
		return false;
	}
}
