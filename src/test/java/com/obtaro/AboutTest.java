/*
 * Drives the About board through screen taps and checks the flags and the drawn sprites after each
 * step.
 */
package com.obtaro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Config;
import com.obtaro.common.Cons;

import org.junit.Test;

import phone.Phone;

/** Job 4: the About board covers the menu; a tap on it closes it and the menu works again. */
public class AboutTest extends Phone {
	@Test
	public void boardOpensAndCloses() {
		launch();
		waitFor(6);
		// ABOUT; the menu needs about 6 s to appear after launch.
		tap(535, 420);
		waitFor(0.2);
		assertTrue(Cons.ENABLE_ABOUT);
		assertTrue(show().contains("sprite gfx/bn/info_board.png 120,80 480x320"));
		// Taps on MUSIC and on the high-score button while the board is up must be ignored: music
		// stays off and the board stays closed.
		tap(420, 430);
		tap(650, 430);
		waitFor(1.5);
		assertFalse(Config.isMusicEnable());
		assertFalse(Cons.ENABLE_HIGHSCORE);
		// A tap anywhere on the board closes it.
		tap(300, 200);
		waitFor(0.2);
		assertFalse(Cons.ENABLE_ABOUT);
		assertFalse(show().contains("info_board"));
		tap(480, 310);
		waitFor(1);
		assertTrue(Cons.START_GAME);
	}
}
