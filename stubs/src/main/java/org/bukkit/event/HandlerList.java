// Stand-in for Bukkit's API (see the README): the handler methods registered for one event class.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;
import java.util.logging.Level;

import org.bukkit.Bukkit;

public class HandlerList {

	private static final List<HandlerList> all = new ArrayList<>();
	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

	public HandlerList() {
		all.add(this);
	}

	/** Forgets every handler of every event, as the server does when the plug-in is disabled. */
	public static void unregisterAll() {
		for (HandlerList list : all) {
			list.handlers.clear();
		}
	}

	public void register(Listener listener, Method method) {
		handlers.add(new SimpleEntry<>(listener, method));
	}

	/** Calls each handler in turn; one that throws is logged and the others still run. */
	public void call(Event event) {
		for (Entry<Listener, Method> handler : handlers) {
			try {
				handler.getValue().invoke(handler.getKey(), event);
			} catch (ReflectiveOperationException ex) {
				Bukkit.getLogger().log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName()
						+ " to " + handler.getKey().getClass().getName(), ex);
			}
		}
	}
}
