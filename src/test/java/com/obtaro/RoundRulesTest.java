/*
 * Checks the deal, the clock text and the top level by calling the play screen and the timer
 * directly, setting the game's statics themselves.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Cons;

import java.util.Arrays;

import org.junit.Test;

import timer.TimePlayGame;

/** The rules a round rests on: the deal of each map, the clock, and the top level. */
public class RoundRulesTest extends Player {
	/** Maps 1 to 4 deal 4, 6, 8 and 10 tiles: two halves, each summing to the result of the map's range. */
	@Test
	public void eachMapDealsTwoHalvesOfTheResult() {
		startRound();
		for (int map = 1; map <= 4; map++) {
			// Each map is set with its tile count: 2 + 2 × map gives 4 for map 1 and 10 for map 4.
			Cons.MAP_PLAY_GAME = map;
			Cons.BOX_NUMBER = 2 + 2 * map;
			for (int n = 0; n < 300; n++) {
				// Deals 300 times per map to cover the random values.
				Cons.uiPlayGame.setValueSprite();
				int[] values = new int[Cons.BOX_NUMBER];
				boolean halves = false;
				for (int i = 0; i < values.length; i++) {
					values[i] = tiles().get(i).getSpriteNumber().getTag();
				}
				// Tries every subset for two halves of equal size that each sum to RESULT.
				for (int mask = 0; mask < 1 << values.length; mask++) {
					int left = 0, right = 0;
					for (int i = 0; i < values.length; i++) {
						if ((mask >> i & 1) == 1) {
							left += values[i];
						} else {
							right += values[i];
						}
					}
					halves |= Integer.bitCount(mask) == values.length / 2 && left == Cons.RESULT && right == Cons.RESULT;
				}
				String deal = "map " + map + ": " + Arrays.toString(values) + " result " + Cons.RESULT;
				// RESULT must fall in the map's range of ten, e.g. 20 to 29 for map 2.
				assertTrue(deal, halves && Cons.RESULT >= 10 * map && Cons.RESULT < 10 * map + 10);
			}
		}
	}

	/** The clock's text: minutes and seconds left, a minute carried at each whole minute or past it, 60 s added. */
	@Test
	public void clockWritesMinutesAndSeconds() {
		// Calls between resets share state in TimePlayGame, so their order is part of the test.
		TimePlayGame.reset();
		assertEquals("1 : 60", TimePlayGame.formatTime(120, 0));
		assertEquals("1 : 1", TimePlayGame.formatTime(120, 59));
		assertEquals("1 : 0", TimePlayGame.formatTime(120, 60));
		// The same call twice gives the same text.
		assertEquals("1 : 0", TimePlayGame.formatTime(120, 60));
		assertEquals("0 : 59", TimePlayGame.formatTime(120, 61));
		// Same 61 s elapsed, but 180 s total: 60 s added, so 1 : 59.
		assertEquals("1 : 59", TimePlayGame.formatTime(180, 61));
		TimePlayGame.reset();
		// After a reset, jumping straight to 62 s still carries the minute: 0 : 58.
		assertEquals("0 : 58", TimePlayGame.formatTime(120, 62));
		TimePlayGame.reset();
		assertEquals("1 : 30", TimePlayGame.formatTime(120, 30));
	}

	/** At ten tiles a level-up deals ten again from map 4, and a win's bonus stops at the cap. */
	@Test
	public void topLevelKeepsTenTilesAndCapsTheBonus() {
		startRound();
		// Puts the round at map 4 with ten tiles and the right level at 10, so the next win raises
		// the level; the bonus sits 50 below the cap.
		Cons.MAP_PLAY_GAME = 4;
		Cons.BOX_NUMBER = 10;
		Cons.SCORE_LEVEL_RIGHT = 10;
		Cons.SCORE_BONUS = Cons.uiGift.MAX_BONUS - 50;
		// Resizes the pans for ten tiles, then deals.
		Cons.uiPlayGame.setWidthLeft_Right();
		Cons.uiPlayGame.setValueSprite();
		balance(true);
		// A win adds 100 bonus points, but the total stops at MAX_BONUS.
		assertEquals(Cons.uiGift.MAX_BONUS, Cons.SCORE_BONUS);
		assertEquals("2-1", Cons.SCORE_LEVEL_LEFT + "-" + Cons.SCORE_LEVEL_RIGHT);
		// There is no map 5: the new level deals ten tiles again from map 4.
		assertEquals("10 4 10", Cons.BOX_NUMBER + " " + Cons.MAP_PLAY_GAME + " " + tiles().size());
		assertTrue(Cons.RESULT >= Cons.MIN_MAP_4);
	}
}
