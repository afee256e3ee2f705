/*
 * Times the start: the logo at 1 s, the loading bar at 3 s, the menu at 6 s with its default
 * buttons.
 */
package com.obtaro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import phone.Phone;

/** Job 1: the logo, the loading bar, then the menu. */
public class StartTest extends Phone {
	@Test
	public void logoThenLoadingThenMenu() {
		launch();
		waitFor(1);
		assertTrue(show().contains("sprite gfx/loading/logo.png"));
		waitFor(2);
		assertTrue(show().contains("sprite gfx/loading/processbar.png#"));
		waitFor(3);
		String screen = show();
		assertFalse(screen, screen.contains("gfx/loading/"));
		// Music starts off (frame 1) and sound on (frame 0).
		for (String button : new String[] { "playgame.png#0", "bnhighscore.png#0", "about.png#0", "music_option.png#1",
				"sound_option.png#0" }) {
			assertTrue(screen, screen.contains("sprite gfx/bn/" + button));
		}
	}
}
