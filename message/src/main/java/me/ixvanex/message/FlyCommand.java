package me.ixvanex.message;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Turns the sender's own flight on or off.
 */
public class FlyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// Only a player can fly. Returning false makes Bukkit show the command's usage.
			return false;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("custommessage.fly")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.nopermissionMessage.replace("{PERMISSION}", "custommessage.fly")));
			return true;
		}
		p.setAllowFlight(!p.getAllowFlight());
		// The fly texts are already colour-translated in Utils.
		p.sendMessage(p.getAllowFlight() ? Utils.flyon : Utils.flyoff);
		return true;
	}
}
