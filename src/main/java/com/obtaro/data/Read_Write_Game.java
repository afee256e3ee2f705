/*
 * Keeps a table of MAXIMUM_NUMBER_SCORE_SAVE high scores backed by numbered Config slots. The
 * constructor reads every slot and sorts the list highest first, SaveOneData replaces one entry
 * with the current game, and SaveAllData writes the list back slot by slot. As a result, slot
 * numbers follow list order at the last save.
 */
package com.obtaro.data;

import com.obtaro.common.Config;
import com.obtaro.common.Cons;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Read_Write_Game {
	public ArrayList<HightScoreInfo> lScore;
	/**
	 * Every method indexes the list from 0 up to this count, so the list must hold exactly this
	 * many entries.
	 */
	public final int MAXIMUM_NUMBER_SCORE_SAVE = 8;

	public Read_Write_Game() {
		lScore = new ArrayList<HightScoreInfo>();
		readDataGame();
		SortDataMax_Min(lScore);
	}

	// ///////////////////*** READ DATA ***/////////////////////////

	public void readDataGame() {
		for (int i = 0; i < MAXIMUM_NUMBER_SCORE_SAVE; i++) {
			HightScoreInfo score = new HightScoreInfo();
			score.setqScore_Monkey(Config.getQScoreScore(i));
			score.setqScore_Level_Monkey(Config.getQScoreLevel(i));
			score.setqScore_Date_Play_Monkey(Config.getQDatePlay(i));
			lScore.add(score);
		}
	}

	// ///////////////////*** SORT DATA ***/////////////////////////
	public void SortDataMax_Min(ArrayList<HightScoreInfo> score) {
		// Exchange sort, highest score first. Example: [3,9,5] becomes [9,3,5] in pass 0 and
		// [9,5,3] in pass 1.
		for (int i = 0; i < MAXIMUM_NUMBER_SCORE_SAVE - 1; i++) {

			for (int j = i + 1; j < MAXIMUM_NUMBER_SCORE_SAVE; j++) {

				if (score.get(i).getqScore_Monkey() < score.get(j)
						.getqScore_Monkey()) {
					HightScoreInfo temp = score.get(i);
					score.set(i, score.get(j));
					score.set(j, temp);
				}
			}
		}

	}

	// ///////////////////*** SAVE ALL DATA***/////////////////////////
	public void SaveAllData() {

		for (int i = 0; i < MAXIMUM_NUMBER_SCORE_SAVE; i++) {
			Config.setQScoreScore(i, lScore.get(i).getqScore_Monkey());
			Config.setQScoreLevel(i, lScore.get(i).getqScore_Level_Monkey());
			Config.setQDatePlay(i, lScore.get(i).getqScore_Date_Play_Monkey());
		}
	}

	// ///////////////////*** SAVE ONE DATA***/////////////////////////
	public void SaveOneData() {

		// Overwrites the chosen slot of lScore, then stores the whole list, since a sort may have
		// moved entries away from the Config slots they were read from. It is not re-sorted here.
		int i = minScore(lScore);

		HightScoreInfo score = new HightScoreInfo();
		score.setqScore_Monkey(Cons.SCORE_SCORE);
		// The level is stored as "left-right" text, so left level 2 at step 7 becomes "2-7".
		score.setqScore_Level_Monkey(Cons.SCORE_LEVEL_LEFT + "-"
				+ Cons.SCORE_LEVEL_RIGHT);
		// Formats today in the US short date style (month/day/year).
		String date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US)
				.format(new Date());
		score.setqScore_Date_Play_Monkey(date);

		lScore.set(i, score);
		SaveAllData();
	}

	// ///////////////////*** FIN MIN SCORE ***/////////////////////////
	public int minScore(ArrayList<HightScoreInfo> hScore) {
		// Returns the first slot from index 1 whose score is 0, otherwise the index of the lowest
		// score. For example, [90,40,70,0,…] gives 3, and all non-zero scores with 40 lowest gives
		// 1.
		int tam = 0;
		long min = lScore.get(0).getqScore_Monkey();

		for (int i = 1; i < MAXIMUM_NUMBER_SCORE_SAVE; i++) {
			if (hScore.get(i).getqScore_Monkey() == 0) {
				tam = i;
				break;
			} else {
				if (min > lScore.get(i).getqScore_Monkey()) {
					min = lScore.get(i).getqScore_Monkey();
					tam = i;
				}
			}
		}
		return tam;
	}

}
