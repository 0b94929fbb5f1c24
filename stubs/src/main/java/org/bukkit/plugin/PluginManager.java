// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	Map<Method, Listener> handlers = new HashMap<>();
	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method method : listener.getClass().getMethods()) if(method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
	}
	public void callEvent(Object event){
		// Handlers run in no set order and priority is ignored, unlike Bukkit.
		for(Method method : handlers.keySet()) if(method.getParameterTypes()[0].isInstance(event)){
			try { method.invoke(handlers.get(method), event); } catch (Exception e) { throw new RuntimeException(e); }
		}
	}
}
