package net.talvotia.le;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.List;
import java.util.function.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainTest {

	private static final File CONFIG = new File("plugins/ListenerEditPlus/config.yml");
	private static FileManager fm;

	@BeforeAll
	static void enable() throws IOException {
		CONFIG.getParentFile().mkdirs();
		// Only VoidDamage and cantJoinMsg are given, so every other value has to come from
		// defaults. The test later expects both ampersands, including the one before a space, to
		// come back as §.
		Files.writeString(CONFIG.toPath(), "Settings: {Listeners: {Life: {VoidDamage: false}, Join: {cantJoinMsg: '&eBack & soon'}}}");
		new Main().onEnable();
		fm = Main.main.fm;
	}

	/**
	 * Returns the same event so assertions can read what the listeners changed.
	 */
	private static <E extends Event> E fire(E event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	private static Player steve(String... permissions) {
		return new Player("Steve", "Stevie", permissions);
	}

	/**
	 * With the switch on, an event that arrives already cancelled must come out uncancelled. With
	 * it off, the event is cancelled unless the player holds both le.admin and the given
	 * permission; either one alone is not enough.
	 */
	private static void assertSwitch(String permission, Consumer<Boolean> turn, Function<Player, Event> make) {
		turn.accept(true);
		Event event = make.apply(steve());
		event.setCancelled(true);
		assertFalse(fire(event).isCancelled());
		turn.accept(false);
		assertTrue(fire(make.apply(steve("le.admin"))).isCancelled());
		assertTrue(fire(make.apply(steve(permission))).isCancelled());
		assertFalse(fire(make.apply(steve("le.admin", permission))).isCancelled());
	}

	@Test
	void configKeepsFileValuesAndWritesMissingDefaults() throws IOException {
		String saved = Files.readString(CONFIG.toPath());
		// onEnable must already have saved the file, keeping the written false and adding defaults
		// such as FallDamage and QuitMsg that the file lacked.
		assertTrue(saved.contains("VoidDamage: false") && saved.contains("FallDamage: true") && saved.contains("QuitMsg: '&7"));
		fm.register();
		assertFalse(fm.voiddamage);
		assertEquals("§eBack § soon", fm.cantjoinmsg);
	}

	@Test
	void hunger() {
		assertSwitch("le.foodlevelchange", on -> fm.foodlevelchange = on, FoodLevelChangeEvent::new);
	}

	@Test
	void fallDamage() {
		assertSwitch("le.falldamage", on -> fm.falldamage = on, player -> new EntityDamageEvent(player, DamageCause.FALL));
	}

	@Test
	void voidDamage() {
		assertSwitch("le.voiddamage", on -> fm.voiddamage = on, player -> new EntityDamageEvent(player, DamageCause.VOID));
	}

	@Test
	void damageLeavesOtherCausesAndNonPlayersAlone() {
		// Both switches are off, so any cancel here would be wrongly caused by lava or by a
		// non-player entity.
		fm.falldamage = fm.voiddamage = false;
		assertFalse(fire(new EntityDamageEvent(steve(), DamageCause.LAVA)).isCancelled());
		assertFalse(fire(new EntityDamageEvent(new Entity(), DamageCause.FALL)).isCancelled());
		assertFalse(fire(new EntityDamageEvent(new Entity(), DamageCause.VOID)).isCancelled());
	}

	@Test
	void blockPlacing() {
		assertSwitch("le.blockplace", on -> fm.blockplace = on, BlockPlaceEvent::new);
	}

	@Test
	void blockBreaking() {
		assertSwitch("le.blockbreak", on -> fm.blockbreak = on, BlockBreakEvent::new);
	}

	@Test
	void joinGateKicksUnlessBothPermissionsButKeepsJoinMessage() {
		fm.canjoin = false;
		fm.onjoinmsg = true;
		// Only "le.admin le.canjoin" splits into both permissions and escapes the kick. A single
		// one is still kicked with cantJoinMsg, and the join message stays set in every case.
		for(String permissions : List.of("le.admin", "le.canjoin", "le.admin le.canjoin")) {
			Player player = steve(permissions.split(" "));
			assertNotNull(fire(new PlayerJoinEvent(player)).getJoinMessage());
			assertEquals(permissions.contains(" ") ? null : "§eBack § soon", player.getKickMessage());
		}
	}

	@Test
	void joinMessageFillsInNamesOrIsNull() {
		fm.onjoinmsg = true;
		PlayerJoinEvent event = new PlayerJoinEvent(steve());
		// Steve is the name and Stevie the display name, so the message must carry both.
		assertEquals("§7[§a+§7] §bSteve §7or §rStevie", fire(event).getJoinMessage());
		fm.onjoinmsg = false;
		// The same event is fired again with its message already set, so the listener must clear
		// it to null.
		assertNull(fire(event).getJoinMessage());
	}

	@Test
	void quitMessageFillsInNamesOrIsNull() {
		fm.onquitmsg = true;
		PlayerQuitEvent event = new PlayerQuitEvent(steve());
		assertEquals("§7[§c-§7] §bSteve §7or §rStevie", fire(event).getQuitMessage());
		fm.onquitmsg = false;
		assertNull(fire(event).getQuitMessage());
	}
}
