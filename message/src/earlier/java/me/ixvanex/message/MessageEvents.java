/*
 * Listens for player events and rewrites or sends chat text built from the templates that Message
 * loads into its static fields at enable time. Each handler takes a template, replaces
 * placeholders like {PLAYER} with values from the event, then turns & colour codes into colours
 * with translateAlternateColorCodes. The join, quit and death handlers set the server's own
 * broadcast text on the event, while the kick handler broadcasts an extra line and the game mode
 * handler messages only the affected player. The handlers keep no state of their own; they depend
 * on Message.onEnable having filled the fields first.
 */
package me.ixvanex.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class MessageEvents implements Listener {

// Teleport Message \\ NOT ADDED YET \\

	@EventHandler
	public void teleportMessage(PlayerTeleportEvent e) {



	}

// WHEN THE PLAYER CHANGES THERE GAMEMODE SEND A MESSAGE \\

	@EventHandler
	public void gamemodeMessage(PlayerGameModeChangeEvent e) {
		// The four checks are separate ifs, but the new mode can equal at most one of them, so the
		// player changing mode gets one message, which no one else sees.
		if (e.getNewGameMode() == GameMode.CREATIVE) {
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Message.creativeMessage));
		}
		if (e.getNewGameMode() == GameMode.SURVIVAL) {
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Message.survivalMessage));
		}
		if (e.getNewGameMode() == GameMode.ADVENTURE) {
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Message.adventureMessage));
		}
		if (e.getNewGameMode() == GameMode.SPECTATOR) {
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Message.spectatorMessage));
		}

	}

// SEND A KICK MESSAGE FOR KICKING A PLAYER WITH A REASON \\

	@EventHandler
	public void kickMessage(PlayerKickEvent e) {
		// Placeholders are replaced before translateAlternateColorCodes runs, so any & codes
		// inside the player name or kick reason are turned into colours too; the line goes to
		// every online player as an extra broadcast.
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Message.kickMessage
		.replace("{PLAYER}", e.getPlayer().getName())
		.replace("{REASON}", e.getReason())));
	}


// SEND A JOIN MESSAGE FOR JOINING THE SERVER \\

	@EventHandler
	public void joinMessage(PlayerJoinEvent e) {
		// Replacing the event's join message changes the text the server broadcasts for this join;
		// the motd template is then sent privately to the joining player alone.
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', Message.joinMessage
		.replace("{PLAYER}", e.getPlayer().getName())));
		e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',  Message.motdMessage
		.replace("{PLAYER}", e.getPlayer().getName())));

	}

// SEND A QUIT MESSAGE FOR LEAVING THE SERVER \\

	@EventHandler
	public void quitMessage(PlayerQuitEvent e) {
		// Sets the text the server broadcasts for this quit, with {PLAYER} as the leaving player's
		// name.
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', Message.quitMessage
		.replace("{PLAYER}", e.getPlayer().getName())));
		}

// SEND A DEATH MESSAGE DEPENDING ON THE CAUSE OF DEATH \\

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {

			// Branch order decides the template: a projectile death with a killing player comes
			// first, then any death with a killing player, then the damage cause. For example, a
			// player shot by another player's arrow gets the projectile text, one killed by
			// another player's sword gets the player text, and one hit by a skeleton's arrow with
			// no player killer falls through to the generic text at the end.
			if (e.getEntity().getLastDamageCause().getCause() == DamageCause.PROJECTILE && e.getEntity().getKiller() != null) {
				// {ENTITY} becomes the type of the dead entity, which in this event is the player,
				// and {LOCATION} is the Location's toString text rather than a formatted
				// coordinate.
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebyprojectile
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{ENTITY}", e.getEntityType().toString())
				.replace("{KILLER}", e.getEntity().getKiller().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getKiller() != null) {
				// Reached for any cause except a projectile when the server names a killing
				// player; {KILLER} is that player's name.
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebyplayer
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{KILLER}", e.getEntity().getKiller().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.LAVA) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebyLava
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.LIGHTNING) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebylighting
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.DROWNING) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebydrowning
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.FIRE) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebyfire
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.ENTITY_EXPLOSION) {
				// Only ENTITY_EXPLOSION matches here; a BLOCK_EXPLOSION death reaches the generic
				// text instead.
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebyexplosion
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.STARVATION) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebystarving
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.FALL) {
				// Each cause branch fills only {PLAYER}, {WORLD} and {LOCATION}; a {KILLER}
				// placeholder in these templates stays as literal text.
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebyfalldamage
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.SUFFOCATION) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebysuffocation
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.WITHER) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebywither
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.MAGIC) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebymagic
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getLastDamageCause().getCause() == DamageCause.ENTITY_ATTACK) {
				// ENTITY_ATTACK covers melee from any mob, not only zombies, so a spider kill
				// without a player killer also uses this template.
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessagebyzombie
				.replace("{PLAYER}", e.getEntity().getName())
				.replace("{WORLD}", e.getEntity().getWorld().getName())
				.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			} else if (e.getEntity().getKiller() == null) {
				// Reached only for causes not listed above, and for a projectile with no killing
				// player. The killer is always null here, since the earlier branch took every
				// non-null case; for example, a void or thorns death gets this generic text.
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', Message.deathMessage
			.replace("{PLAYER}", e.getEntity().getName())
			.replace("{WORLD}", e.getEntity().getWorld().getName())
			.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
			}

	}
}
