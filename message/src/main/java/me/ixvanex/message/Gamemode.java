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
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.nopermissionMessage)
						.replace("{PERMISSION}", "custommessage.gamemode"));
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please Specify a gamemode!");
				return true;
			}
			if (args.length == 2 && Bukkit.getServer().getPlayer(args[1]) == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player " + args[1] + "!");
				return true;
			}

			if (args.length == 2 && args[0].equalsIgnoreCase("1")) {
				Player t = Bukkit.getServer().getPlayer(args[1]);
				GameMode creative = GameMode.CREATIVE;
				t.setGameMode(creative);
				t.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.creativeMessage));
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&8Set the gamemode of &3" + t.getName() + " &8to &3Creative"));
				return true;
			}
			if (args.length == 2 && args[0].equalsIgnoreCase("2")) {
				Player t = Bukkit.getServer().getPlayer(args[1]);
				GameMode adventure = GameMode.ADVENTURE;
				t.setGameMode(adventure);
				t.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.adventureMessage));
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&8Set the gamemode of &3" + t.getName() + " &8to &3Adventure"));
				return true;
			}
			if (args.length == 2 && args[0].equalsIgnoreCase("3")) {
				Player t = Bukkit.getServer().getPlayer(args[1]);
				GameMode spectator = GameMode.SPECTATOR;
				t.setGameMode(spectator);
				t.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.spectatorMessage));
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&8Set the gamemode of &3" + t.getName() + " &8to &3Spectator"));
				return true;
			}
			if (args.length == 2 && args[0].equalsIgnoreCase("0")) {
				Player t = Bukkit.getServer().getPlayer(args[1]);
				GameMode survival = GameMode.SURVIVAL;
				t.setGameMode(survival);
				t.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.survivalMessage));
				sender.sendMessage(
						ChatColor.translateAlternateColorCodes('&', "&8Set the gamemode of &3" + t.getName() + " &8to &3Survival"));
				return true;
			}
			if (!(sender instanceof Player)) {
				return false;
			}
			if (args[0].equalsIgnoreCase("1")) {
				Player s = (Player) sender;
				GameMode creative = GameMode.CREATIVE;
				s.setGameMode(creative);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.creativeMessage));
				return true;
			}
			if (args[0].equalsIgnoreCase("0")) {
				Player s = (Player) sender;
				GameMode survival = GameMode.SURVIVAL;
				s.setGameMode(survival);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.survivalMessage));
				return true;
			}
			if (args[0].equalsIgnoreCase("2")) {
				Player s = (Player) sender;
				GameMode adventure = GameMode.ADVENTURE;
				s.setGameMode(adventure);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.adventureMessage));
				return true;
			}
			if (args[0].equalsIgnoreCase("3")) {
				Player s = (Player) sender;
				GameMode spectator = GameMode.SPECTATOR;
				s.setGameMode(spectator);
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.spectatorMessage));
				return true;
			}
		}
		return false;
	}
}
