/*
 * Gives the bar one of each bonus, spends each one with a tap, and checks its effect and the bar's
 * display.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.obtaro.common.Cons;
import com.obtaro.ui.UiGiftsGame;

import java.util.List;

import org.junit.Test;

/** Job 10: the bonus bar spends owned bonuses. */
public class BonusBarTest extends Player {
	/**
	 * Sprite lines of the five buttons, 65 px apart on the row at y 411. Frame 0 is drawn for an
	 * owned bonus and frame 1, grey, for none; a tap at x + 30, y 441 hits a button's centre.
	 */
	private static final String[] BUTTONS = { "doublebonus.png#%d 200,411", "triplebonus.png#%d 265,411",
			"hints.png#%d 330,411", "timebonus.png#%d 395,411", "changevalue.png#%d 460,411" };

	@Test
	public void eachButtonSpendsOne() {
		startRound();
		// At the start nothing is owned, so every button is grey with a count of 0.
		assertButtons(1, "0");
		UiGiftsGame bar = Cons.uiGift;
		bar.sNumberDoubleBonus = bar.sNumberTripleBonus = bar.sNumberHint = bar.sNumberTimeBonus = bar.sNumberChangeBonus = 1;
		Cons.SCORE_BONUS = 100;
		waitFor(0.1);
		// After one frame the bar shows each bonus in colour with a count of 1.
		assertButtons(0, "1");

		// Held over a frame: the pressed tile is not taken for a used-up button.
		touch(MotionEvent.ACTION_DOWN, 230, 441);
		waitFor(0.1);
		touch(MotionEvent.ACTION_UP, 230, 441);
		// Double doubles the bonus points: 100 becomes 200.
		assertEquals(200, Cons.SCORE_BONUS);
		Cons.SCORE_BONUS = 4000000;
		tap(295, 441);
		// Triple: 4,000,000 × 3 = 12,000,000, cut to 9,999,999.
		assertEquals(9999999, Cons.SCORE_BONUS);
		tap(425, 441);
		// The time bonus sets the round's timer to 180 s, from the 120 s of level 1.
		assertEquals(180, Cons.timerHandler.getTimerSeconds(), 0);

		List<Integer> dealt = values();
		tap(490, 441);
		waitFor(0.25);
		// Change value spins the tiles and deals new values.
		assertTrue(tiles().get(0).getSpriteNumber().getRotation() > 0);
		assertNotEquals(dealt, values());

		tap(360, 441);
		waitFor(2.9);
		// The hint shows the result for about 3 s: there at 2.9 s, gone by 3.1 s.
		assertTrue(show().contains("text \"Result is " + Cons.RESULT + "\""));
		waitFor(0.2);
		assertFalse(show().contains("Result is"));

		// None left: grey, and a tap is not taken (a taken tap would leave tile 0 until the next update).
		assertButtons(1, "0");
		// Taps the centre of each of the five buttons: x 230, 295, 360, 425 and 490.
		for (int x = 230; x <= 490; x += 65) {
			tap(x, 441);
		}
		assertButtons(1, "0");
		assertEquals(9999999, Cons.SCORE_BONUS);
		assertEquals(180, Cons.timerHandler.getTimerSeconds(), 0);
	}

	/**
	 * Checks that each button's sprite line with frame pTile is followed directly by its count
	 * text pCount.
	 */
	private void assertButtons(int pTile, String pCount) {
		String screen = show();
		for (String button : BUTTONS) {
			String line = "sprite gfx/gifts/" + String.format(button, pTile) + " 60x60\ntext \"" + pCount + "\"";
			assertTrue(line + "\n" + screen, screen.contains(line));
		}
	}
}
