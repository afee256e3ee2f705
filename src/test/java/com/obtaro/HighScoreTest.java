/*
 * Saves two scores, opens the board and checks the order of its rows, the slide in and out, and
 * the menu afterwards.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

import phone.Phone;

/** Job 5: the board slides in with the saved scores best first, then slides out on a tap. */
public class HighScoreTest extends Phone {
	@Test
	public void boardListsScoresBestFirst() {
		launch();
		waitFor(6);
		// The lower score is saved first, so the board's order comes from its own sorting.
		save(150, 2, 4);
		save(300, 3, 1);
		// The board writes the date in the US short format.
		String date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).format(new Date());
		tap(650, 420);
		waitFor(0.5);
		// Half a second in, the board is still above the screen, sliding down.
		assertTrue(show().contains("sprite gfx/hscore/bghighscore.png 0,-"));
		waitFor(1);
		// Everything drawn after the board's background is its rows.
		String board = show().split("bghighscore.png 0,0 720x480\n")[1];
		// Rows are 35 px apart from y 140, with score, level and date at x 45, 240 and 480. The
		// 300 comes first even though it was saved last.
		assertEquals("text \"300\" 45,140\ntext \"3-1\" 240,140\ntext \"" + date + "\" 480,140\n"
				+ "text \"150\" 45,175\ntext \"2-4\" 240,175\ntext \"" + date + "\" 480,175\n", board);
		tap(360, 240);
		waitFor(1.2);
		assertFalse(Cons.ENABLE_HIGHSCORE);
		assertFalse(show().contains("bghighscore"));
		tap(480, 310);
		waitFor(1);
		assertTrue(Cons.START_GAME);
	}

	/**
	 * Sets the values a round would leave behind, then saves them the way a round's end does.
	 */
	private static void save(long pScore, int pLeft, int pRight) {
		Cons.SCORE_SCORE = pScore;
		Cons.SCORE_LEVEL_LEFT = pLeft;
		Cons.SCORE_LEVEL_RIGHT = pRight;
		Cons.read_write_game.SaveOneData();
	}
}
