/*
 * Sends the app home and back, in the menu and in a round, and checks the music log and the round
 * clock.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;

import org.junit.Test;

import phone.Phone;

/**
 * Job 15: leaving pauses the music and the clock; coming back runs the clock and, with music on,
 * SFX.resumeMusic plays the menu track.
 */
public class LeavingTest extends Phone {
	@Test
	public void homePausesOpenResumes() {
		launch();
		waitFor(6);
		home();
		// With music off, coming back plays nothing.
		open();
		assertFalse(heard().contains("music"));
		// Turns music on, then starts a round.
		tap(420, 420);
		waitFor(0.2);
		tap(480, 310);
		waitFor(1);
		// Clears the log so that only what the home press causes is checked.
		heard();
		float elapsed = Cons.timerHandler.getTimerSecondsElapsed();
		home();
		waitFor(3);
		assertEquals("music sfx/playgame.ogg paused\n", heard());
		// The clock stays stopped for all 3 s away.
		assertEquals(elapsed, Cons.timerHandler.getTimerSecondsElapsed(), 0);
		open();
		waitFor(1);
		assertEquals("music sfx/intro.ogg playing\n", heard());
		// After coming back, the clock has gained the 1 s waited.
		assertEquals(elapsed + 1, Cons.timerHandler.getTimerSecondsElapsed(), 0.05);
	}
}
