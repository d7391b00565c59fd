/*
 * Handles a teleport command sent by a player. With one name it moves the sender to that player,
 * and with two names it moves the first player to the second. Replies come from Utils templates,
 * with {TARGET} filled in and '&' codes translated when the message is sent. The permission check
 * runs before any argument is read.
 */
package me.ixvanex.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportCommand implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
    if (sender instanceof Player)
    { 
    Player p = (Player)sender;
    // This runs before the argument checks, so a player without permission never learns what
    // arguments are valid.
    if (!sender.hasPermission("custommessage.teleport")){
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.nopermissionMessage.replace("{PERMISSION}", "custommessage.teleport")));
        return true;
    }
    if (args.length == 0){
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.tolessarguments));
        return true;
    } 
    if (args.length == 1){
        // Bukkit.getPlayer returns null when no online player matches the name, and that case is
        // handled just below.
        Player t = Bukkit.getPlayer(args[0]);
        if (t == null){
            p.sendMessage(ChatColor.RED + "Could not find player " + args[0] + "!");
            return true;
        }
        p.teleport(t.getLocation());
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.teleportmessagehost.replace("{TARGET}", t.getName())));
        return true;
    }
    if (args.length == 2){
        Player from = Bukkit.getPlayer(args[0]);
        Player to = Bukkit.getPlayer(args[1]);
        if (from == null || to == null){
            // When both names are missing, only the first one is reported.
            p.sendMessage(ChatColor.RED + "Could not find player " + (from == null ? args[0] : args[1]) + "!");
            return true;
        }
        // The sender is not told about a two-name teleport; only the moved player and the
        // destination player get messages.
        from.teleport(to.getLocation());
        from.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.teleportmessagefrom.replace("{TARGET}", to.getName())));
        to.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.teleportmessageto.replace("{TARGET}", from.getName())));
        return true;
    }
    }
        // Reached by non-player senders and by three or more arguments; returning false makes
        // Bukkit show the command's usage text.
        return false;
        
    }
}
