/*
 * Static holder for the plugin's YAML settings file, loaded once when the class initializes.
 * Getters read keys from that in-memory configuration. Each setter changes one key and immediately
 * writes the whole file back. Defaults fills in all six keys when ON-ITEM-ID reads as 0.
 */
package me.dorlario.hubspeed;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Settings {
	static File f = new File("plugins/hubspeed/settings.yml");
	/**
	 * Read only once, at class initialization, so later edits to the file on disk are not seen by
	 * the getters.
	 */
	static YamlConfiguration yamlFile = YamlConfiguration.loadConfiguration(f);
	
	public static void savesettings(){
		try {
			yamlFile.save(f);
		} catch (IOException e1) {
	    	e1.printStackTrace();
	    }
	}
	
    public static int getoffid(){
    	// getInt yields 0 when the key is missing.
    	return yamlFile.getInt("OFF-ITEM-ID");
    }
    public static int getonid(){
    	return yamlFile.getInt("ON-ITEM-ID");
    }
    public static int getcooldown(){
    	return yamlFile.getInt("cooldown");
    }
    public static String getOnName(){
    	return yamlFile.getString("NAME-ON");
    }
    public static String getOffName(){
    	return yamlFile.getString("NAME-OFF");
    }
    public static int getSlot(){
    	// SLOT is stored as a 1-based number and returned as a 0-based inventory index, so the
    	// default 8 becomes index 7.
    	return yamlFile.getInt("SLOT")-1;
    }
    public static void Defaults(){
    	// A missing ON-ITEM-ID also reads as 0, so this treats the file as new and overwrites
    	// every other key with its default.
    	if(getonid() == 0){
    		setslot(8);
    		setoffid(289);
    		setonid(353);
    		setcooldown(3);
    		setONname("&a&l✔ &6&lSpeed");
    		setOffname("&c&l✗ &6&lSpeed");
    	}
    }
    public static void setslot(int slot){
    	yamlFile.set("SLOT", slot);
		// Saving inside each setter means Defaults writes the file six times.
		savesettings();
    }
    public static void setoffid(int id){
    	yamlFile.set("OFF-ITEM-ID", id);
		savesettings();
    }
    public static void setonid(int id){
    	yamlFile.set("ON-ITEM-ID", id);
		savesettings();
    }
    public static void setcooldown(int cool){
    	yamlFile.set("cooldown", cool);
		savesettings();
    }
    public static void setONname(String name){
    	yamlFile.set("NAME-ON", name);
		savesettings();
    }
    public static void setOffname(String name){
    	yamlFile.set("NAME-OFF", name);
		savesettings();
    }
}
