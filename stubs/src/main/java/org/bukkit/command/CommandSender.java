// Stand-in for Bukkit's API (see the README): the console, and the base of Player. An operator has
// every permission. Each message is kept, for tests, and printed as "to NAME: text".
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	public final List<String> messages = new ArrayList<>();
	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("to " + name + ": " + message);
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
		System.out.println(name + (value ? " is now an operator" : " is no longer an operator"));
	}
}
