// Stand-in for the Bukkit server's console (see the README): loads the plug-in jar that it is
// given, enables it, runs the lines typed on standard input, and disables it when they end.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Feeds each trimmed input line to run: a leading slash dispatches as the console, NAME /COMMAND
 * as that online player, and join, quit, op and die drive Server; a RuntimeException, such as an
 * offline name, prints itself with the help and reading continues.
 */
public class Console {

	private static final String HELP = "join NAME [X Y Z] | quit NAME | op NAME | die NAME CAUSE [KILLER]"
			+ " | NAME /COMMAND ARGS... | /COMMAND ARGS...";

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: java -jar bukkit-standin.jar PLUGIN.jar");
			System.exit(2);
		}
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		URL jar = new File(args[0]).toURI().toURL();
		server.enable(new URLClassLoader(new URL[] { jar }, Console.class.getClassLoader()));
		System.out.println(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				run(server, line.trim());
			} catch (RuntimeException ex) {
				System.out.println(ex + "; " + HELP);
			}
		}
		server.disable();
	}

	private static void run(Server server, String line) {
		String[] words = line.split(" +");
		if (line.isEmpty()) {
			return;
		} else if (line.startsWith("/")) {
			server.dispatchCommand(server.console, line.substring(1));
		} else if (words[0].equals("join")) {
			boolean at = words.length == 5;
			server.join(words[1], at ? Double.parseDouble(words[2]) : 0, at ? Double.parseDouble(words[3]) : 64,
					at ? Double.parseDouble(words[4]) : 0);
		} else if (words[0].equals("quit")) {
			server.quit(online(server, words[1]));
		} else if (words[0].equals("op")) {
			online(server, words[1]).setOp(true);
		} else if (words[0].equals("die")) {
			DamageCause cause = DamageCause.valueOf(words[2].toUpperCase(Locale.ROOT));
			server.die(online(server, words[1]), cause, words.length > 3 ? online(server, words[3]) : null);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			server.dispatchCommand(online(server, words[0]), line.substring(line.indexOf('/') + 1));
		} else {
			System.out.println(HELP);
		}
	}

	private static Player online(Server server, String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}
}
