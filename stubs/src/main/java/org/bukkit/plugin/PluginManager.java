// Stand-in for Bukkit's API (see the README): registers a Listener's @EventHandler methods with the
// HandlerList of the event that each takes, and calls them.
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				try {
					Method handlerList = method.getParameterTypes()[0].getMethod("getHandlerList");
					((HandlerList) handlerList.invoke(null)).register(listener, method);
				} catch (ReflectiveOperationException ex) {
					throw new IllegalArgumentException(method + " takes no event with a HandlerList", ex);
				}
			}
		}
	}

	public void callEvent(Event event) {
		event.getHandlers().call(event);
	}
}
