// Stand-in for a Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server = new Bukkit();
	List<Listener> listeners = new ArrayList<>();
	Timer timer = new Timer(true);

	public static Bukkit getServer(){
		return server;
	}
	public Bukkit getPluginManager(){
		return this;
	}
	public Bukkit getScheduler(){
		return this;
	}
	public Bukkit getConsoleSender(){
		return this;
	}
	/**
	 * Ignores the plugin, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener l, JavaPlugin p){
		listeners.add(l);
	}
	/**
	 * Calls handlers whose parameter is exactly the event's class, in registration order, without
	 * the priorities Bukkit uses.
	 */
	public synchronized void callEvent(Object e) throws Exception{
		for(Listener l : listeners){
			for(Method m : l.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass()){
					m.invoke(l, e);
				}
			}
		}
	}
	public void scheduleSyncDelayedTask(JavaPlugin p, Runnable r, long ticks){
		timer.schedule(new TimerTask(){
			public void run(){
				synchronized(server){
					r.run();
				}
			}
		}, ticks*50);
	}
	public void sendMessage(String s){
		System.out.println(s);
	}
	public static void main(String[] args) throws Exception{
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] w = in.nextLine().split(" ");
			Player p = players.computeIfAbsent(w[1], Player::new);
			if(w[0].equals("join")){
				server.callEvent(new PlayerJoinEvent(p));
			}else{
				p.held = Integer.parseInt(w[2])-1;
				server.callEvent(new PlayerInteractEvent(p, Action.valueOf(w[0])));
			}
		}
		plugin.onDisable();
	}
}
