/*
 * Flips MUSIC and checks the stored setting, the button's frame and the music log, then checks
 * that a restart keeps it.
 */
package com.obtaro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Config;

import org.junit.Test;

import phone.Phone;

/** Job 2: MUSIC flips the stored setting, its tile and the menu music; a restart keeps it. */
public class MusicTest extends Phone {
	@Test
	public void switchesAndKeepsTheSetting() {
		launch();
		waitFor(6);
		// Clears the log before the checks.
		heard();
		// Music starts off, so the first tap turns it on; frame 0 means on and frame 1 off.
		tap(420, 420);
		waitFor(0.2);
		assertTrue(Config.isMusicEnable());
		assertTrue(show().contains("sprite gfx/bn/music_option.png#0"));
		assertTrue(heard().contains("music sfx/intro.ogg playing"));
		tap(420, 420);
		waitFor(0.2);
		assertFalse(Config.isMusicEnable());
		assertTrue(show().contains("sprite gfx/bn/music_option.png#1"));
		assertTrue(heard().contains("music sfx/intro.ogg paused"));
		// Turned back on before the restart, so the restart must show it on.
		tap(420, 420);
		restart();
		waitFor(6);
		assertTrue(show().contains("sprite gfx/bn/music_option.png#0"));
	}
}
