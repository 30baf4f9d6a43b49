/*
 * Bukkit plugin that hands each joining player a toggle item in a configured inventory slot, and
 * switches a speed effect on or off when that item is right-clicked. Right-clicking the off item
 * removes it from the hand and grants speed. After the cooldown it puts the on item into the slot.
 * Right-clicking the on item removes speed and later restores the off item. All item types, names,
 * the slot and the cooldown come from Settings.
 */
package me.dorlario.hubspeed;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

 public class Main extends JavaPlugin implements Listener{
	public void onEnable(){
	  Settings.Defaults();
	  // Reload values in case the defaults were just written
	  onid = Settings.getonid();
	  offid = Settings.getoffid();
	  on = Settings.getOnName();
	  off = Settings.getOffName();
	  cool = Settings.getcooldown();
	  slot = Settings.getSlot();
	  Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable(){
	   getServer().getConsoleSender().sendMessage(
			    "Disabled");
	}
	/**
	 * These initializers run when the plugin object is constructed, before onEnable, so on a first
	 * start they can hold zeros and nulls until onEnable assigns them again.
	 */
	public int onid = Settings.getonid();
	public int offid = Settings.getoffid();
	public String on = Settings.getOnName();
	public String off = Settings.getOffName();
	public int cool = Settings.getcooldown();
	public int slot = Settings.getSlot();
	
	public ItemStack ItemON(){
	    ItemStack x = new ItemStack(Material.getMaterial(onid));
	    ItemMeta xm = x.getItemMeta();
	    // Turns every & into § so configured names such as "&a&l..." show as Minecraft colour and
	    // format codes.
	    xm.setDisplayName(on.replace("&", "§"));
	    x.setItemMeta(xm);
	return x;	
    }
	
	public ItemStack ItemOFF(){
	    ItemStack x = new ItemStack(Material.getMaterial(offid));
	    ItemMeta xm = x.getItemMeta();
	    xm.setDisplayName(off.replace("&", "§"));
	    x.setItemMeta(xm);
	return x;	
    }
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		// Every join overwrites the slot with the off item, so each player starts in the off
		// state.
		e.getPlayer().getInventory().setItem(slot, ItemOFF());
	}
	
	@EventHandler
	public void onclickevent(PlayerInteractEvent e){
		final Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Matches only the held item's type id, not its display name, so any item of that type
			// triggers the toggle.
			if(p.getItemInHand().getTypeId() == offid){
				p.setItemInHand(null);
				// Amplifier 1 is the second speed level, and a duration of Integer.MAX_VALUE ticks
				// effectively never runs out.
				e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
	            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
	            	@Override
	            	public void run() {
	            		e.getPlayer().getInventory().setItem(slot, ItemON());
	            	}
	            }, cool*20L);
			} else if(p.getItemInHand().getTypeId() == onid){
				p.getInventory().setItemInHand(null);
				// Removes any speed effect the player has, whatever its source.
				e.getPlayer().removePotionEffect(PotionEffectType.SPEED);
                Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                	@Override
                	public void run() {
                		e.getPlayer().getInventory().setItem(slot, ItemOFF());
                	}
                }, cool*20L);
			}
		}
	}
}
