/*
 * Checks each branch of the activity's back-key handling in turn.
 */
package com.obtaro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;

import org.junit.Test;

import phone.Phone;

/** Job 14: the back key closes the high-score board and the About board, resumes a pause. */
public class BackKeyTest extends Phone {
	@Test
	public void backKeyClosesAndResumes() {
		launch();
		waitFor(6);
		// Opens the high-score board; BACK then has 1.2 s to slide it away.
		tap(650, 420);
		waitFor(1.5);
		back();
		waitFor(1.2);
		assertFalse(Cons.ENABLE_HIGHSCORE);
		assertFalse(show().contains("bghighscore"));
		tap(535, 420);
		waitFor(0.2);
		back();
		assertFalse(Cons.ENABLE_ABOUT);
		assertFalse(show().contains("info_board"));
		tap(480, 310);
		waitFor(1);
		// The pause button, pressed once a round is running.
		tap(660, 430);
		waitFor(0.5);
		assertTrue(Cons.PAUSE_GAME);
		back();
		assertFalse(Cons.PAUSE_GAME);
		// Resuming removes the pause panel's child scene from the game scene.
		assertNull(Cons.scene.getChildScene());
		float elapsed = Cons.timerHandler.getTimerSecondsElapsed();
		waitFor(1);
		// The clock runs again after the resume.
		assertTrue(Cons.timerHandler.getTimerSecondsElapsed() > elapsed);
		// BACK was taken by the pause, so the activity does not finish.
		assertFalse(activity().isFinishing());
	}
}
