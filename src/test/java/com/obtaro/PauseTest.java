/*
 * Pauses a round, checks that the clock and its text stop, resumes, then pauses again and leaves
 * through MENU.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;

import org.junit.Test;

/** Job 12: the pause panel stops the round's clock; RESUME goes on, MENU ends the round. */
public class PauseTest extends Player {
	@Test
	public void pauseResumeThenMenu() {
		startRound();
		tap(660, 430);
		waitFor(0.5);
		assertTrue(Cons.PAUSE_GAME);
		// The resume button is 80x80 at 270,215, so 310,255 is its centre.
		assertTrue(show().contains("sprite gfx/pg/button_play_pause.png#0 270,215 80x80"));
		float elapsed = Cons.timerHandler.getTimerSecondsElapsed();
		CharSequence clock = Cons.textTimer.getText();
		waitFor(5);
		// Neither the timer nor its text changes during 5 s of pause.
		assertEquals(elapsed, Cons.timerHandler.getTimerSecondsElapsed(), 0);
		assertEquals(clock, Cons.textTimer.getText());
		tap(310, 255);
		waitFor(2);
		assertFalse(Cons.PAUSE_GAME);
		assertFalse(show().contains("gfx/pg/"));
		// After the resume the timer has moved on by the 2 s waited, give or take 0.05.
		assertEquals(elapsed + 2, Cons.timerHandler.getTimerSecondsElapsed(), 0.05);
		tap(660, 430);
		waitFor(0.5);
		// MENU on the pause panel.
		tap(410, 255);
		waitFor(1.5);
		assertFalse(Cons.PAUSE_GAME);
		assertFalse(Cons.START_GAME);
		assertTrue(tiles().isEmpty());
		assertTrue(show().contains("sprite gfx/bn/playgame.png#0 400,270"));
	}
}
