/*
 * Turns SOUND off, restarts, taps with sound off, then turns it back on and checks for the click.
 */
package com.obtaro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Config;

import org.junit.Test;

import phone.Phone;

/** Job 3: with SOUND off the taps play no click, after a restart too, and the button shows off; back on, they play. */
public class SoundTest extends Phone {
	@Test
	public void clicksOnlyWhileOn() {
		launch();
		waitFor(6);
		// SOUND starts on, so this tap turns it off; frame 1 is drawn while it is off.
		tap(305, 420);
		waitFor(0.2);
		assertFalse(Config.isSoundEnabled());
		assertTrue(show().contains("sprite gfx/bn/sound_option.png#1"));
		restart();
		waitFor(6);
		assertTrue(show().contains("sprite gfx/bn/sound_option.png#1"));
		heard();
		tap(535, 420);
		// Opens and closes About while sound is off.
		tap(300, 200);
		tap(305, 420);
		waitFor(0.2);
		// The tap that turns sound back on plays no click.
		assertFalse(heard().contains("sound "));
		assertTrue(Config.isSoundEnabled());
		assertTrue(show().contains("sprite gfx/bn/sound_option.png#0"));
		tap(535, 420);
		assertTrue(heard().contains("sound sfx/click.ogg"));
	}
}
