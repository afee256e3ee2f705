/*
 * Opens the cart, buys until the points run out, checks the refusal message and closes the cart.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;
import com.obtaro.ui.UiGiftsGame;

import org.junit.Test;

/** Job 9: the shop sells bonuses for bonus points. */
public class ShopTest extends Player {
	@Test
	public void shopSellsWhatThePointsPayFor() {
		startRound();
		UiGiftsGame shop = Cons.uiGift;
		// The cart tab; the cart slides from x 720, off the 720-wide screen, to 640.
		tap(694, 235);
		waitFor(0.5);
		assertEquals(640, shop.sBGCartSprite.getX(), 0);

		// Points for every item but x2, bought last: hint 400, swap 500, time 600, x3 1500, x2 1000.
		Cons.SCORE_BONUS = 400 + 500 + 600 + 1500 + 999;
		// Taps the rows bottom up at y 330, 270, 210, 150 and 90.
		for (int y = 330; y >= 90; y -= 60) {
			tap(670, y);
		}
		// 3000 is spent and 999 is left, under the 1000 that x2 costs, so the last tap buys
		// nothing.
		assertEquals(999, Cons.SCORE_BONUS);
		assertEquals("1 1 1 1 0", shop.sNumberHint + " " + shop.sNumberChangeBonus + " " + shop.sNumberTimeBonus + " "
				+ shop.sNumberTripleBonus + " " + shop.sNumberDoubleBonus);
		waitFor(1.9);
		// The refusal message shows for about 2 s.
		assertTrue(show().contains("text \"you don't have enough money\""));
		waitFor(0.2);
		assertFalse(show().contains("you don't have enough money"));

		// The tab at 614 slides the cart back out.
		tap(614, 235);
		waitFor(0.5);
		assertEquals(720, shop.sBGCartSprite.getX(), 0);
	}
}
