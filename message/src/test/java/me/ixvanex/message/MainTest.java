/*
 * Drives the plugin end to end through the test server. Each test enables Main on a new Server,
 * joins Alex as an operator and Steve without rights, issues commands or deaths, and checks the
 * chat lines, game state or files that result. Lines are read back from each sender's recorded
 * message list, usually its last entry. Files under plugins/CustomMessages are deleted once before
 * the class, and the plugin then writes them during the tests.
 */
package me.ixvanex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

/**
 * Each job as the stand-in server runs it: Main enabled from plugin.yml, Alex an operator, Steve not.
 */
public class MainTest {

	/**
	 * A relative path, so it resolves against the working directory the tests run in.
	 */
	private static final File MESSAGES = new File("plugins/CustomMessages/message.yml");

	private Server server;
	private Player alex;
	private Player steve;

	/**
	 * Runs once, not before each test, so bans.yml lasts across tests. The ban test ends with
	 * Steve unbanned, so later tests can still join him.
	 */
	@BeforeClass
	public static void freshFiles() {
		MESSAGES.delete();
		new File("plugins/CustomMessages/bans.yml").delete();
	}

	@Before
	public void start() throws Exception {
		server = new Server();
		server.enable(getClass().getClassLoader());
		// Alex joins first, so he receives Steve's join broadcast. setOp gives him the permissions
		// the commands check.
		alex = server.join("Alex", 0, 64, 0);
		alex.setOp(true);
		steve = server.join("Steve", 10, 64, 10);
	}

	@After
	public void stop() {
		server.disable();
	}

	/**
	 * Returns the latest line the sender received, and throws if it received none.
	 */
	private static String last(CommandSender sender) {
		return sender.messages.get(sender.messages.size() - 1);
	}

	@Test
	public void enableWritesEveryDefaultAndDisableLogs() throws Exception {
		Map<?, ?> saved;
		try (InputStream in = new FileInputStream(MESSAGES)) {
			saved = new Yaml().load(in);
		}
		// One entry per default written on enable; adding or removing a default changes this
		// count.
		assertEquals(37, saved.size());
		assertEquals("&8Welcome back &3{PLAYER}&8!", saved.get("Set the motd message"));
		assertEquals("&8The time has been changed to &3Night&8!", saved.get("Night time message"));

		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		// The handler is attached only around disable, so the first record it catches is the
		// disable notice. The @After disable then runs a second time.
		server.getLogger().addHandler(handler);
		server.disable();
		server.getLogger().removeHandler(handler);
		assertTrue(logged.get(0).endsWith("Custommessages disabling...."));
	}

	@Test
	public void joinBroadcastsTheJoinMessageAndSendsTheMotd() {
		// Steve joined after Alex, so Alex's latest line is Steve's join broadcast, while the motd
		// is the first line Steve received.
		assertEquals("§a+§3Steve§8 Has joined the server!", last(alex));
		assertEquals("§8Welcome back §3Steve§8!", steve.messages.get(0));
	}

	@Test
	public void quitBroadcastsTheQuitMessage() {
		server.quit(steve);
		assertEquals("§4-§3Steve§8 Had leaved the server!", last(alex));
	}

	@Test
	public void deathMessageFollowsTheCause() {
		// Each row holds a cause, a killer and the expected ending; endsWith skips the leading
		// player part. The two PROJECTILE rows show the killer deciding between the arrow text and
		// the generic one.
		Object[][] deaths = {
				{ DamageCause.ENTITY_ATTACK, alex, "§8 is killed by  §4Alex§8!" },
				{ DamageCause.PROJECTILE, alex, "§8 is killed by a arrow from §4Alex§8!" },
				{ DamageCause.PROJECTILE, null, "§8 has just died." },
				{ DamageCause.VOID, null, "§8jumped into the void noob!" },
				{ DamageCause.LAVA, null, "§8died in lava!" },
				{ DamageCause.ENTITY_ATTACK, null, "§8 was killed by a §4Monster!" },
				{ DamageCause.THORNS, null, "§8 has just died." } };
		for (Object[] death : deaths) {
			// Every death is Steve's; the failure message names the cause and the text actually
			// seen.
			server.die(steve, (DamageCause) death[0], (Player) death[1]);
			assertTrue(death[0] + ": " + last(alex), last(alex).endsWith((String) death[2]));
		}
	}

	@Test
	public void broadcastNeedsAMessageAndThePermission() {
		server.dispatchCommand(alex, "broadcast hello world");
		assertEquals("§8[§3BroadCast§8]: §8hello world", last(steve));
		server.dispatchCommand(alex, "broadcast");
		assertEquals("§cPlease Specify a message!", last(alex));
		server.dispatchCommand(steve, "broadcast hi");
		assertEquals("§cYou don't have the permission §4custommessage.broadcast §cto use this command!", last(steve));
	}

	@Test
	public void gamemodeForOneselfAndForANamedPlayer() {
		server.dispatchCommand(alex, "gamemode 1");
		assertEquals(GameMode.CREATIVE, alex.getGameMode());
		assertEquals("§8Your gamemode has changed to §3creative.", last(alex));
		// With a name, the target changes and the sender gets the fixed confirmation instead of
		// the mode text.
		server.dispatchCommand(alex, "gamemode 3 Steve");
		assertEquals(GameMode.SPECTATOR, steve.getGameMode());
		assertEquals("§8Set the gamemode of §3Steve §8to §3Spectator", last(alex));
		// The name is checked before the mode, so the unknown player is reported.
		server.dispatchCommand(alex, "gamemode 1 Nobody");
		assertEquals("§cCould not find player Nobody!", last(alex));
	}

	@Test
	public void banRefusesTheLoginOverARestartUntilUnban() throws Exception {
		server.dispatchCommand(alex, "ban");
		assertEquals("/ban <player> <reason>", last(alex));
		// The reason is the remaining words joined by spaces. The success line is second to last
		// because the broadcast is sent after it.
		server.dispatchCommand(alex, "ban Steve griefing a lot");
		assertNull(server.getPlayer("Steve"));
		assertEquals("§8You have been banned by: §3Alex §8reason: §4griefing a lot", steve.kickMessage);
		assertEquals("§8[§3BroadCast§8]: §8§8The player §4Steve §8is banned by §3Alex §8for: griefing a lot", last(alex));
		assertEquals("§8You succesfully banned §4Steve §8for: §3griefing a lot", alex.messages.get(alex.messages.size() - 2));

		// A restart: start() builds a new server and rejoins both players. Steve's join is refused
		// from bans.yml, so steve is null.
		server.disable();
		start();
		assertNull(steve);
		Player bob = server.join("Bob", 0, 64, 0);
		server.dispatchCommand(bob, "unban Steve");
		// Bob is not an operator, so this shows unban also needs custommessage.ban.
		assertEquals("§cYou don't have the permission §4custommessage.ban §cto use this command!", last(bob));
		server.dispatchCommand(alex, "unban Steve");
		assertEquals("§8You succesfully unbanned §4Steve", last(alex));
		assertTrue(server.join("Steve", 0, 64, 0) != null);
		// A second unban finds no entry and reports that the player is not banned.
		server.dispatchCommand(alex, "unban Steve");
		assertEquals("§cPlayer Steve is not currently banned! (Caps reconised)", last(alex));
	}

	@Test
	public void kickNeedsAnOnlinePlayerAndAReason() {
		// Checks run in this order: missing name, unknown name, missing reason.
		server.dispatchCommand(alex, "kick");
		assertEquals("§cPlease specify a player!", last(alex));
		server.dispatchCommand(alex, "kick Nobody rude");
		assertEquals("§cCould not find player Nobody!", last(alex));
		server.dispatchCommand(alex, "kick Steve");
		assertEquals("§cPlease specify a reason!", last(alex));
		server.dispatchCommand(alex, "kick Steve being rude");
		assertNull(server.getPlayer("Steve"));
		assertEquals("§8The player §4Steve §8was kicked by §3Alex §8for: §3being rude", last(alex));
		server.join("Bob", 0, 64, 0);
		server.dispatchCommand(server.console, "kick Bob spam");
		assertEquals("§8The player §4Bob §8was kicked by §3CONSOLE §8for: §3spam", last(alex));
	}

	@Test
	public void flyTurnsFlightOnThenOff() {
		server.dispatchCommand(alex, "fly");
		assertTrue(alex.getAllowFlight());
		assertEquals("§8Your fly has turned §3on", last(alex));
		server.dispatchCommand(alex, "fly");
		assertFalse(alex.getAllowFlight());
		assertEquals("§8Your fly has turned §4off", last(alex));
	}

	@Test
	public void teleportMovesTheSenderOrOnePlayerToAnother() {
		server.dispatchCommand(alex, "teleport");
		assertEquals("§4Your arguments are too short!", last(alex));
		server.dispatchCommand(alex, "teleport Steve");
		// assertSame demands the very Location object of the target, not just equal coordinates.
		assertSame(steve.getLocation(), alex.getLocation());
		assertEquals("§8You have teleported to: §3Steve", last(alex));
		server.dispatchCommand(alex, "teleport Nobody");
		assertEquals("§cCould not find player Nobody!", last(alex));
		server.dispatchCommand(alex, "teleport Steve Ghost");
		assertEquals("§cCould not find player Ghost!", last(alex));
		Player bob = server.join("Bob", 5, 70, 5);
		// With two names, the first player is moved to the second and each gets a line; Alex only
		// issues the command.
		server.dispatchCommand(alex, "teleport Steve Bob");
		assertSame(bob.getLocation(), steve.getLocation());
		assertEquals("§8You have teleported to: §3Bob", last(steve));
		assertEquals("§3Steve§8, Has been teleported to you!", last(bob));
	}

	@Test
	public void dayAndNightSetTheWorldTime() {
		server.dispatchCommand(alex, "night");
		assertEquals(14000, alex.getWorld().getTime());
		server.dispatchCommand(alex, "day");
		assertEquals(0, alex.getWorld().getTime());
		// From the console the command is refused with the usage text, and the time stays at 0.
		server.dispatchCommand(server.console, "night");
		assertEquals("/night", last(server.console));
		assertEquals(0, alex.getWorld().getTime());
	}
}
