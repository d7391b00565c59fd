/*
 * Serves two commands, day and night, by checking the command name, and sets the clock of the
 * sender's world. Only players with the time permission can run them, and each change is confirmed
 * with a message from Utils.
 */
package me.ixvanex.message;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeCommand implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
       if (!(sender instanceof Player)) {
        return false;
       }
       Player p = (Player) sender; 
        if (!p.hasPermission("custommessage.time")){
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.nopermissionMessage.replace("{PERMISSION}", "custommessage.time")));
        return true;
        }
   
    if(cmd.getName().equalsIgnoreCase("day")){
    // Tick 0 is the start of the world's day cycle.
    p.getWorld().setTime(0);
    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.timedayMessage));
    return true;
    }
    if(cmd.getName().equalsIgnoreCase("night")){
    // Sets the clock to tick 14000, which the reply reports as night.
    p.getWorld().setTime(14000);
    p.sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.timenightMessage));
    return true;
    }
    
  
    // Any other command name routed to this executor ends up here.
    return false;
    }
}
