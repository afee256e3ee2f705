/*
 * Persists the game's settings and per-index high-score records in one private SharedPreferences
 * file, through static getters and setters over a shared preferences object and its editor.
 * initConfig must run first, because every other method dereferences those two fields and would
 * throw NullPointerException while they are null. Score, level and date records are keyed by a
 * prefix plus an int index, so each index holds one record of three values.
 */
package com.obtaro.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class Config {
	// ===========================================================
	// Constants
	// ===========================================================
	private static final String KEY_SOUND = "SOUND_ENABLED";
	private static final String KEY_FIRST_RUN = "FIRST_RUN";
	private static final String KEY_MUSIC = "MUSIC_ENABLED";
	/**
	 * Both are set by initConfig; one editor is reused by every setter, and each setter calls
	 * commit, which writes to disk synchronously before returning.
	 */
	public static SharedPreferences config;
	public static SharedPreferences.Editor editor;
	public static String Q_SCORE_MONKEY = "Q_SCORE_MONKEY_";
	public static String Q_SCORE_LEVEL_MONKEY = "Q_SCORE_LEVEL_MONKEY_";
	public static String Q_DATE_SCORE_PLAY_MONKEY = "Q_DATE_SCORE_PLAY_MONKEY_";

	// ===========================================================
	// Initialization
	// ===========================================================
	public static void initConfig(Context context) {
		config = context.getSharedPreferences("DIVMOB_MONKEY_MATH_BALANCE",
				Context.MODE_PRIVATE);
		editor = config.edit();
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	public static void setQScoreScore(int MASK, long AllScore) {
		// The key is the prefix with the index appended, so MASK 3 gives "Q_SCORE_MONKEY_3".
		editor.putLong(Q_SCORE_MONKEY + MASK, AllScore);
		editor.commit();
	}

	public static long getQScoreScore(int MASK) {
		return config.getLong(Q_SCORE_MONKEY + MASK, 0);
	}
	public static void setQScoreLevel(int MASK ,String scoreLevel) {
		editor.putString(Q_SCORE_LEVEL_MONKEY + MASK, scoreLevel);
		editor.commit();
	}
	public static String getQScoreLevel(int MASK) {
		// An index that was never written returns "1-1" here; in the same case the score getter
		// returns 0 and the date getter "1/1/1990".
		return config.getString(Q_SCORE_LEVEL_MONKEY + MASK, "1-1");
	}
	public static void setQDatePlay(int MASK, String date) {
		editor.putString(Q_DATE_SCORE_PLAY_MONKEY + MASK, date);
		editor.commit();
	}

	public static String getQDatePlay(int MASK) {
		return config.getString(Q_DATE_SCORE_PLAY_MONKEY + MASK, "1/1/1990");
	}
	public static void setSoundEnabled(boolean pEnabled) {
		editor.putBoolean(KEY_SOUND, pEnabled);
		editor.commit();
	}
	public static boolean isSoundEnabled() {
		return config.getBoolean(KEY_SOUND, true);
	}
	public static void setFirstTimeRun(boolean pRun) {
		editor.putBoolean(KEY_FIRST_RUN, pRun);
		editor.commit();
	}

	public static boolean isFirstTimeRun() {
		return config.getBoolean(KEY_FIRST_RUN, true);
	}

	// MUSIC_ENABLED
	public static void setMusicEnable(boolean penable) {
		editor.putBoolean(KEY_MUSIC, penable);
		editor.commit();
	}

	public static boolean isMusicEnable() {
		// Unlike sound and first run, which default to true, music stays off until
		// setMusicEnable(true) has been stored.
		return config.getBoolean(KEY_MUSIC, false);
	}
}
