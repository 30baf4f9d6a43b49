// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;

public class Player {
	String name;
	public ItemStack[] hotbar = new ItemStack[9];
	public int held;
	public Set<PotionEffectType> effects = new HashSet<>();

	public Player(String name){
		this.name = name;
	}
	public Player getInventory(){
		return this;
	}
	public ItemStack getItemInHand(){
		return hotbar[held] == null ? new ItemStack(Material.AIR) : hotbar[held];
	}
	public void setItemInHand(ItemStack x){
		setItem(held, x);
	}
	public void setItem(int slot, ItemStack x){
		hotbar[slot] = x;
		System.out.println(name + " slot " + (slot+1) + ": " + x);
	}
	/**
	 * Keeps only the effect type, dropping duration and amplifier, and prints each change, which
	 * Bukkit does not.
	 */
	public void addPotionEffect(PotionEffect x){
		effects.add(x.type);
		System.out.println(name + " gets " + x.type);
	}
	public void removePotionEffect(PotionEffectType x){
		effects.remove(x);
		System.out.println(name + " loses " + x);
	}
}
