/*
 * Checks Config's defaults and slots, and Read_Write_Game's sorted table with its save rules.
 */
package com.obtaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtaro.common.Config;
import com.obtaro.common.Cons;
import com.obtaro.data.Read_Write_Game;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

/** The stored settings and the high-score table that the menu's jobs rest on. */
public class StorageRulesTest extends Phone {
	@Before
	public void initConfig() {
		// Each test loads the settings against the test application.
		Config.initConfig(RuntimeEnvironment.getApplication());
	}

	@Test
	public void configDefaultsAndSlots() {
		// Sound is on and music off by default.
		assertTrue(Config.isSoundEnabled());
		assertFalse(Config.isMusicEnable());
		Config.setQScoreScore(3, 420);
		Config.setQScoreLevel(3, "2-5");
		Config.setQDatePlay(3, "6/7/24");
		for (int i = 0; i < 8; i++) {
			// A slot never set reads 0, 1-1 and 1/1/1990.
			assertEquals(i == 3 ? 420 : 0, Config.getQScoreScore(i));
			assertEquals(i == 3 ? "2-5" : "1-1", Config.getQScoreLevel(i));
			assertEquals(i == 3 ? "6/7/24" : "1/1/1990", Config.getQDatePlay(i));
		}
	}

	@Test
	public void tableSortsBestFirstAndSavesOverEmptyThenLowest() {
		Config.setQScoreScore(0, 100);
		Config.setQScoreScore(2, 300);
		// A new table reads the eight slots and sorts them best first.
		assertScores(new Read_Write_Game(), 300, 100, 0, 0, 0, 0, 0, 0);
		Read_Write_Game table = new Read_Write_Game();
		// Two slots are taken, so these six fill the six empty ones.
		for (long score : new long[] { 50, 60, 70, 80, 20, 90 }) {
			save(table, score);
		}
		Cons.SCORE_LEVEL_LEFT = 3;
		Cons.SCORE_LEVEL_RIGHT = 4;
		// The table is full now, so 40 replaces the lowest, 20; the level saved comes from the
		// level fields at save time.
		save(table, 40);
		// A new object, so the result comes from storage and not from memory.
		Read_Write_Game stored = new Read_Write_Game();
		assertScores(stored, 300, 100, 90, 80, 70, 60, 50, 40);
		assertEquals("3-4", stored.lScore.get(7).getqScore_Level_Monkey());
		// The date is saved in a short form with a two-digit year.
		assertTrue(stored.lScore.get(7).getqScore_Date_Play_Monkey().matches("\\d+/\\d+/\\d\\d"));
	}

	private static void save(Read_Write_Game pTable, long pScore) {
		Cons.SCORE_SCORE = pScore;
		pTable.SaveOneData();
	}

	private static void assertScores(Read_Write_Game pTable, long... pScores) {
		for (int i = 0; i < pScores.length; i++) {
			assertEquals(pScores[i], pTable.lScore.get(i).getqScore_Monkey());
		}
	}
}
