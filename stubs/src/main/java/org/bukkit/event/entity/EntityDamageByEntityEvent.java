// Stand-in for Bukkit 1.8.8's EntityDamageByEntityEvent: one entity hits another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {

	private Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee) {
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
