/* Stand-in for the Bukkit API (Minecraft 1.8): only what the plug-in calls. */
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
