/*
 * Checks that BACK in a round resets the round and returns to the menu.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;

import org.junit.Test;

/** Job 13: BACK spins, then the menu returns with the round reset, and PLAY starts afresh. */
public class BackTest extends Player {
	@Test
	public void backResetsTheRound() {
		startRound();
		balance(true);
		assertEquals(50, Cons.SCORE_SCORE);
		// BACK; the round stays on through the spin for about half a second, then ends.
		tap(60, 430);
		waitFor(0.5);
		assertTrue(Cons.START_GAME);
		waitFor(1);
		assertFalse(Cons.START_GAME);
		assertEquals(0, Cons.SCORE_SCORE);
		assertEquals(0, Cons.SCORE_BONUS);
		// Both level parts go back to 1, so the level reads 1-1.
		assertEquals(1, Cons.SCORE_LEVEL_LEFT);
		assertEquals(1, Cons.SCORE_LEVEL_RIGHT);
		assertTrue(tiles().isEmpty());
		waitFor(1);
		// The menu's PLAY button is back about a second after the round ends.
		assertTrue(show().contains("sprite gfx/bn/playgame.png#0 400,270"));
		tap(480, 310);
		waitFor(1);
		assertEquals(4, tiles().size());
		String screen = show();
		// A fresh round's HUD: clock, score, bonus and level.
		assertTrue(screen, screen.contains("text \"1 : 59\" 85,5\ntext \"0\" 290,5\ntext \"0\" 475,5\n"
				+ "text \"1-1\""));
	}
}
