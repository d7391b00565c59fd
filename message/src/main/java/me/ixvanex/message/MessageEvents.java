/*
 * Replaces the server's join, quit and death broadcasts with texts from Utils, and sends the
 * joining player a motd. Each text has its placeholders substituted first and its '&' colour codes
 * translated last. The death handler picks one text by walking an else-if chain. In that chain a
 * player killer outranks every cause except a projectile, and the first matching cause wins.
 */
package me.ixvanex.message;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class MessageEvents implements Listener {

	@EventHandler
public void joinMessage(PlayerJoinEvent e) {
		// Setting the join message replaces the default line. When Steve joins, others read
		// "§a+§3Steve§8 Has joined the server!".
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', Utils.joinMessage.replace("{PLAYER}", e.getPlayer().getName())));
		// Sent only to the joining player, not broadcast.
		e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Utils.motdMessage.replace
				("{PLAYER}",e.getPlayer().getName())));
	}
	
@EventHandler
	public void quitMessage(PlayerQuitEvent e) {
		// The same pattern for leaving: this text is broadcast in place of the default quit line.
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', Utils.quitMessage.replace("{PLAYER}", e.getPlayer().getName())));
	}
	

@EventHandler
public void onPlayerDeath(PlayerDeathEvent e){
	
	// A projectile only counts here when there is a player killer. {ENTITY} takes the dead
	// entity's type, so it reads PLAYER, not the projectile. A projectile with no killer fails
	// every later cause test and ends in the generic text.
	if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.PROJECTILE && e.getEntity().getKiller() != null){
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebyprojectile.replace
        		("{PLAYER}", e.getEntity().getName()).replace("{ENTITY}", e.getEntityType().toString()).replace
        		("{KILLER}", e.getEntity().getKiller().getName()).replace("{WORLD}", e.getEntity().getWorld().getName())
        		.replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
        
        
	}else if(e.getEntity().getKiller() != null){
        // Every other death with a player killer stops here, whatever the cause. For example, an
        // ENTITY_ATTACK by Alex gives "... is killed by  §4Alex§8!". The cause branches below
        // therefore only see deaths without a player killer.
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebyplayer.replace
        		("{PLAYER}", e.getEntity().getName()).replace("{KILLER}", e.getEntity().getKiller().getName())
        		.replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
	}else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.VOID){
        // Each cause branch tests one distinct DamageCause, so their order among themselves does
        // not change which text is chosen.
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebyvoid.replace
        		("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace
        		("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
	}else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.LAVA){
        // {LOCATION} is filled from the raw toString form of the player's Location, not from
        // rounded coordinates.
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebyLava.replace
        		("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).
        		replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.LIGHTNING){
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebylighting.replace
        		("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}",
        		e.getEntity().getPlayer().getLocation().toString())));
        
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.DROWNING){
        // Like every cause branch, this one replaces only {PLAYER}, {WORLD} and {LOCATION}, so a
        // {KILLER} or {ENTITY} in these texts stays as written.
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebydrowning.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
       
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.FIRE){
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebyfire.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
        
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION){
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebyexplosion.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
        
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.STARVATION){
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebystarving.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
        
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.FALL){
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebyfalldamage.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
        
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.SUFFOCATION){
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebysuffocation.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
        
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.WITHER){
        e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebywither.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
        
    } else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.MAGIC){
    	e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebymagic.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
    	
    	} else if(e.getEntity().getLastDamageCause().getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK){
        	// ENTITY_ATTACK without a player killer means some mob, and every mob shares this one
        	// text, e.g. "§8 was killed by a §4Monster!".
        	e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessagebyzombie.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));
        	
    	} else if(e.getEntity().getKiller() == null){
    	// This is the fallback for a cause not listed above, such as THORNS, and for a projectile
    	// with no killer. The null test always holds here, because the second branch caught every
    	// killer. Both cases read "§8 has just died.".
    	e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',Utils.deathMessage.replace("{PLAYER}", e.getEntity().getName()).replace("{WORLD}", e.getEntity().getWorld().getName()).replace("{LOCATION}", e.getEntity().getPlayer().getLocation().toString())));

		}
}
	
}
