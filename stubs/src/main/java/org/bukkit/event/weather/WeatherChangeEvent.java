/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
}
