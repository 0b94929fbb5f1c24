// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	/**
	 * Public and reassignable here, unlike Bukkit, which sets its server once.
	 */
	public static Server server = new Server();
	public static Server getServer(){ return server; }
	public static PluginManager getPluginManager(){ return server.getPluginManager(); }
}
