/*
 * Lets a round's time run out after one win, then checks the win screen, the stored score, OK and
 * the board.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Config;
import com.obtaro.common.Cons;

import java.util.regex.Pattern;

import org.junit.Test;

/** Job 8: the time runs out, the score is saved and shown, OK returns to the menu. */
public class RoundEndTest extends Player {
	@Test
	public void timeUpSavesAndShowsTheScore() {
		startRound();
		balance(true);
		// Still running at 111 s, over by 121 s: the round lasts 120 s.
		waitFor(110);
		assertTrue(Cons.START_GAME);
		waitFor(10);
		assertFalse(Cons.START_GAME);
		String screen = show();
		assertTrue(screen, screen.contains("sprite gfx/bn/bg_win.png 0,0 720x480\n")
				&& Pattern.compile("text \"50\" \\d+,220\n").matcher(screen).find());
		boolean saved = false;
		// The score has to be in one of the eight stored slots with level 1-2, the level after one
		// win.
		for (int slot = 0; slot < 8; slot++) {
			saved |= Config.getQScoreScore(slot) == 50 && Config.getQScoreLevel(slot).equals("1-2");
		}
		assertTrue(saved);

		// OK on the win screen.
		tap(360, 375);
		waitFor(1.5);
		screen = show();
		assertTrue(screen, screen.contains("sprite gfx/bn/playgame.png#0") && !screen.contains("bg_win"));
		assertEquals(0, Cons.SCORE_SCORE);
		tap(650, 420);
		waitFor(1.5);
		screen = show();
		// The saved score heads the board.
		assertTrue(screen, screen.contains("text \"50\" 45,140\ntext \"1-2\" 240,140\n"));
	}
}
