package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;

import org.junit.Test;

/** Job 6: a round's balance play. */
public class RoundTest extends Player {
	@Test
	public void winThenLose() {
		startRound();
		balance(true);
		assertEquals(50, Cons.SCORE_SCORE);
		assertEquals(100, Cons.SCORE_BONUS);
		assertTrue(show().contains("gfx/background/monkey2.png"));
		balance(false);
		assertEquals(0, Cons.SCORE_SCORE);
		assertTrue(show().contains("gfx/background/monkey1.png"));
	}
}
