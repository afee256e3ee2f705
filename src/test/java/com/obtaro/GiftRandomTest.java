/*
 * Plays three wins in a row and checks that the random gift opens, gives one bonus, closes and
 * shows up on the bar.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;
import com.obtaro.ui.UiGiftsGame;

import java.util.regex.Pattern;

import org.junit.Test;

/** Job 11: the third win in a row opens the random gift. */
public class GiftRandomTest extends Player {
	@Test
	public void thirdWinOpensOneGift() {
		startRound();
		balance(true);
		balance(true);
		// After two wins there is no child scene yet.
		assertNull(Cons.scene.getChildScene());
		balance(true);
		String screen = show();
		// Counts the hidden gifts on screen: five.
		assertEquals(screen, 5, screen.split("sprite gfx/gifts/rd/hidegift.png#0 ").length - 1);

		tap(360, 250);
		tap(360, 160);
		// Two taps, yet only one bonus is granted.
		assertEquals(1, owned());
		screen = show();
		// The picked gift shows its image.
		assertTrue(screen, Pattern.compile("sprite gfx/gifts/rd/random\\w+\\.png ").matcher(screen).find());
		waitFor(1.4);
		assertNotNull(Cons.scene.getChildScene());
		waitFor(0.2);
		// The gift scene stays open for between 1.4 and 1.6 s, then closes.
		assertNull(Cons.scene.getChildScene());
		screen = show();
		// The won bonus shows on the bar in colour with a count of 1.
		assertTrue(screen, Pattern.compile("#0 \\d+,411 60x60\ntext \"1\" \\d+,412").matcher(screen).find());
		balance(true);
		// Four wins at 50 points each; the fourth win opens no gift, so one bonus is still owned.
		assertEquals(200, Cons.SCORE_SCORE);
		assertEquals(1, owned());
	}

	private static int owned() {
		UiGiftsGame gift = Cons.uiGift;
		return gift.sNumberDoubleBonus + gift.sNumberTripleBonus + gift.sNumberHint + gift.sNumberTimeBonus
				+ gift.sNumberChangeBonus;
	}
}
