/*
 * Wins ten times from a fresh round and checks the level-2 screen.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;

import org.junit.Test;

/** Job 7: ten wins raise the level. */
public class LevelTest extends Player {
	@Test
	public void tenWinsRaiseTheLevel() {
		startRound();
		// Each pass makes one win.
		for (int win = 1; win <= 10; win++) {
			if (win == 10) {
				assertTrue(show().contains("text \"1-10\" 645,5"));
				// Level 1 runs on a 120 s timer.
				assertEquals(120, Cons.timerHandler.getTimerSeconds(), 0);
			}
			balance(true);
			// Every third win opens the random gift; a tap picks one, and the wait lets its scene
			// close.
			if (Cons.scene.getChildScene() != null) {
				tap(360, 160);
				waitFor(1.6);
			}
		}
		// Level 2 gets 180 s.
		assertEquals(180, Cons.timerHandler.getTimerSeconds(), 0);
		// 10 × 50 = 500 for the wins, plus 100.
		assertEquals(10 * 50 + 100, Cons.SCORE_SCORE);
		String screen = show();
		assertTrue(screen, screen.contains("text \"2-1\" 645,5") && screen.contains("text \"2 : "));
		// Level 2 deals six tiles, all at y 350, on wider pans: 210 px at x 140 and 370, against
		// 140 px at 200 and 380 on level 1.
		assertEquals(6, tiles().size());
		assertEquals(screen, 6, screen.split(",350 60x60\n").length - 1);
		assertTrue(screen, screen.contains("tableleft.png 140,240 210x20\n") && screen.contains("tableleft.png 370,240 210x20\n"));
		assertTrue(Cons.RESULT >= Cons.MIN_MAP_2);
	}
}
