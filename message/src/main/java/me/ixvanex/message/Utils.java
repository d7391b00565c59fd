/*
 * Holds each message template as a public static string, read once from MessagesConfig when this
 * class is first initialized. Command classes read these fields directly, replace placeholders
 * such as {TARGET} or {PERMISSION}, and translate '&' codes at send time. The values are copies,
 * so a later MessagesConfig.reload() or a file edit does not reach them until the server loads the
 * class again. For MessagesConfig defaults to cover missing keys, MessagesConfig.load() must run
 * before anything first touches this class.
 */
package me.ixvanex.message;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Utils {

    /**
     * Calling getConfig() here parses the file if no earlier call has done so.
     */
    private static FileConfiguration config = MessagesConfig.getConfig();
    /**
     * This uses the cached config field, while the lines below call getConfig() again; during
     * class initialization both give the same object.
     */
    public static String joinMessage = config.getString("Set the join message");
    public static String quitMessage = MessagesConfig.getConfig().getString("Set the quit message");
    public static String motdMessage = MessagesConfig.getConfig().getString("Set the motd message");
    public static String deathMessage = MessagesConfig.getConfig().getString("deathmessage");
    public static String deathMessagebyplayer = MessagesConfig.getConfig().getString("deathmessage by player");
    public static String deathMessagebyprojectile = MessagesConfig.getConfig().getString("deathmessage by projectile");
    public static String deathMessagebyLava = MessagesConfig.getConfig().getString("deathmessage by lava");
    public static String deathMessagebylighting = MessagesConfig.getConfig().getString("deathmessage by lighting");
    public static String deathMessagebydrowning = MessagesConfig.getConfig().getString("deathmessage by drowning");
    public static String deathMessagebyfire = MessagesConfig.getConfig().getString("deathmessage by fire");
    public static String deathMessagebyfalldamage = MessagesConfig.getConfig().getString("deathmessage by falldamage");
    public static String deathMessagebyexplosion = MessagesConfig.getConfig().getString("deathmessage by explosion");
    public static String deathMessagebystarving = MessagesConfig.getConfig().getString("deathmessage by starving");
    public static String deathMessagebysuffocation = MessagesConfig.getConfig().getString("deathmessage by suffocation");
    public static String deathMessagebywither = MessagesConfig.getConfig().getString("deathmessage by wither");
    public static String deathMessagebymagic = MessagesConfig.getConfig().getString("deathmessage by magic");
    public static String deathMessagebyvoid = MessagesConfig.getConfig().getString("deathmessage by void");
    public static String deathMessagebythorns = MessagesConfig.getConfig().getString("deathmessage by thorns");
    public static String deathMessagebyzombie = MessagesConfig.getConfig().getString("deathmessage by zombie");
    /**
     * No default is registered for "sleep message" in MessagesConfig.load(), so this is null
     * unless the file itself contains that key.
     */
    public static String sleepMessage = MessagesConfig.getConfig().getString("sleep message");
    public static String kickMessage = MessagesConfig.getConfig().getString("kick message");
    public static String creativeMessage = MessagesConfig.getConfig().getString("Gamemode creative message");
    public static String survivalMessage = MessagesConfig.getConfig().getString("Gamemode survival message");
    public static String adventureMessage = MessagesConfig.getConfig().getString("Gamemode adventure message");
    public static String spectatorMessage = MessagesConfig.getConfig().getString("Gamemode spectator message");
    public static String nopermissionMessage = MessagesConfig.getConfig().getString("No permission message");
    public static String broadcastName = MessagesConfig.getConfig().getString("Broadcast prefix");
    public static String banMessage = MessagesConfig.getConfig().getString("Ban message");
    public static String banShowMessage = MessagesConfig.getConfig().getString("Ban show message");
    public static String confirmBan = MessagesConfig.getConfig().getString("Confirm player banned");
    public static String confirmunBan = MessagesConfig.getConfig().getString("Confirm player unbanned");
    /**
     * Unlike the other fields, the fly texts are color-translated once here, so callers can send
     * them as they are.
     */
    public static String flyon = ChatColor.translateAlternateColorCodes('&', MessagesConfig.getConfig().getString("Fly turned on message"));
    public static String flyoff = ChatColor.translateAlternateColorCodes('&', MessagesConfig.getConfig().getString("Fly turned off message"));
    /**
     * By default the sender text and the text for the teleported player below read the same, but
     * each has its own key and can be changed separately.
     */
    public static String teleportmessagehost = MessagesConfig.getConfig().getString("Teleport message sender");
    public static String teleportmessagefrom = MessagesConfig.getConfig().getString("Teleport message to teleported player");
    public static String teleportmessageto = MessagesConfig.getConfig().getString("Teleport message to the player where's been teleported");
    public static String timedayMessage = MessagesConfig.getConfig().getString("Day time message");
    public static String timenightMessage = MessagesConfig.getConfig().getString("Night time message");
    /**
     * This text is fixed in code and cannot be changed in the file; its '&' codes are still
     * untranslated, so callers translate it when they send it.
     */
    public static String tolessarguments = "&4Your arguments are too short!";
}
