// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> map = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File f){
		YamlConfiguration y = new YamlConfiguration();
		try(InputStream in = new FileInputStream(f)){
			y.map = new Yaml().load(in);
		}catch(IOException e){
		}
		return y;
	}
	/**
	 * A non-Integer value throws here, unlike Bukkit, which converts numbers and returns 0
	 * otherwise.
	 */
	public int getInt(String path){
		return (Integer) map.getOrDefault(path, 0);
	}
	public String getString(String path){
		return (String) map.get(path);
	}
	public void set(String path, Object value){
		map.put(path, value);
	}
	public void save(File f) throws IOException{
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), new Yaml().dumpAsMap(map).getBytes("UTF-8"));
	}
}
