// Stand-in for the Bukkit API.
package org.bukkit.potion;

public class PotionEffect {
	public PotionEffectType type;

	/**
	 * Duration and amplifier are dropped, unlike Bukkit, which keeps them.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier){
		this.type = type;
	}
}
