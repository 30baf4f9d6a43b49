/*
 * Tests the plugin against the stub server: enabling writes default settings, a joined player's
 * clicks with slot 8 held are expected to toggle speed after waiting out a cooldown, and disabling
 * prints a message.
 */
package me.dorlario.hubspeed;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.Files;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.junit.Test;

public class MainTest {
	/**
	 * Static, so every test shares one plugin, and the static block enables it once before
	 * enableWritesDefaults reads the settings file.
	 */
	static Main main = new Main();
	Player p = new Player("Steve");

	static{
		main.onEnable();
	}
	/**
	 * Fires one click and returns hotbar index 7 (slot 8) plus the effect set, e.g. "null [SPEED]"
	 * when that slot is empty and speed is active.
	 */
	String after(Action a) throws Exception{
		main.getServer().callEvent(new PlayerInteractEvent(p, a));
		return p.hotbar[7] + " " + p.effects;
	}
	@Test
	public void enableWritesDefaults() throws Exception{
		assertTrue(new String(Files.readAllBytes(Settings.f.toPath())).startsWith("SLOT: 8\nOFF-ITEM-ID: 289\nON-ITEM-ID: 353\ncooldown: 3\n"));
	}
	@Test
	public void joinThenRightClicksToggleSpeed() throws Exception{
		String off = "SULPHUR §c§l✗ §6§lSpeed []";
		main.getServer().callEvent(new PlayerJoinEvent(p));
		assertEquals(off, after(Action.RIGHT_CLICK_AIR));
		// Until now slot 1 was held, so the earlier click left the state as after joining.
		p.held = 7;
		assertEquals("null [SPEED]", after(Action.RIGHT_CLICK_AIR));
		Thread.sleep(3500);
		assertEquals("SUGAR §a§l✔ §6§lSpeed [SPEED]", after(Action.LEFT_CLICK_AIR));
		assertEquals("null []", after(Action.RIGHT_CLICK_BLOCK));
		Thread.sleep(3500);
		assertEquals(off, after(Action.LEFT_CLICK_AIR));
	}
	@Test
	public void disablePrintsDisabled(){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		main.onDisable();
		assertEquals("Disabled\n", out + "");
	}
}
