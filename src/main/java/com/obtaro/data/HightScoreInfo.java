/*
 * Plain holder for one high-score entry: a score, a level string and a play date, the same three
 * values Config stores per index. It has no logic; until the setters run, the score is 0 and both
 * strings are null.
 */
package com.obtaro.data;

public class HightScoreInfo {
	private long qScore_Monkey;
	private String qScore_Level_Monkey;
	private String qScore_Date_Play_Monkey;
	public long getqScore_Monkey() {
		return qScore_Monkey;
	}
	public void setqScore_Monkey(long qScore_Monkey) {
		this.qScore_Monkey = qScore_Monkey;
	}
	public String getqScore_Level_Monkey() {
		return qScore_Level_Monkey;
	}
	public void setqScore_Level_Monkey(String qScore_Level_Monkey) {
		this.qScore_Level_Monkey = qScore_Level_Monkey;
	}
	public String getqScore_Date_Play_Monkey() {
		return qScore_Date_Play_Monkey;
	}
	public void setqScore_Date_Play_Monkey(String qScore_Date_Play_Monkey) {
		this.qScore_Date_Play_Monkey = qScore_Date_Play_Monkey;
	}
	

}
