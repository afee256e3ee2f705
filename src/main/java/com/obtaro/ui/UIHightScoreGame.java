/*
 * Builds a high-score board, fills it with saved scores, and slides it on and off the screen, with
 * all state shared through Cons statics. initiHighScore (or CreateDataHighScore) must run first,
 * because every other method uses the board sprite it creates. adTachEntityHighScore puts the
 * board under the shared high-score entity, and ShowHighScore adds one text row per nonzero saved
 * score. visibleHighScore(true) slides the board in and then registers its touch area. A press
 * then runs DisableBoardHightScore, which slides the board out, re-enables the menu buttons and
 * hides it.
 */
package com.obtaro.ui;

import com.obtaro.common.Cons;
import com.obtaro.common.SFX;
import com.obtaro.resource.ObjectFactory;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class UIHightScoreGame {
	/**
	 * Stays null until initiHighScore runs, and every other method dereferences it.
	 */
	Sprite sBGHightScore;
	public void initiHighScore(){
		
		// Takes touches only while registered via visibleTouchAreaBG(true); every touch is
		// consumed, but only a press closes the board.
		sBGHightScore=new Sprite(0,0,Cons.res.getMbgHightScoreTexture(),ObjectFactory.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					DisableBoardHightScore();
				}
				return true;
			}
		};
	}	
	public void ShowHighScore(){
		// Sorts the shared score list before reading it, so row order follows that sort.
		Cons.read_write_game.SortDataMax_Min(Cons.read_write_game.lScore);
		// Reads exactly MAXIMUM_NUMBER_SCORE_SAVE entries by index, so lScore must hold at least
		// that many or get(i) throws.
		for(int i=0;i<Cons.read_write_game.MAXIMUM_NUMBER_SCORE_SAVE;i++){
			long sScore=Cons.read_write_game.lScore.get(i).getqScore_Monkey();
			String slevel=Cons.read_write_game.lScore.get(i).getqScore_Level_Monkey();
			String sDate=Cons.read_write_game.lScore.get(i).getqScore_Date_Play_Monkey();
			// Entries with a score of 0 get no row, but y still comes from i, so a skipped slot
			// leaves its 35-pixel band empty.
			if(sScore!=0){
				// Row i sits at y = 35*i+140, so i=2 gives 210. The columns are at x 45, 240 and
				// 480, and each Text holds up to 100 characters.
				Text tAll=new Text(45, 35*i+140, Cons.font, String.valueOf(sScore), 100, ObjectFactory.getVertexBufferObjectManager());
				Text tTrue=new Text(240, 35*i+140, Cons.font, slevel, 100, ObjectFactory.getVertexBufferObjectManager());
				Text tDate=new Text(480, 35*i+140, Cons.font, sDate, 100, ObjectFactory.getVertexBufferObjectManager());
				// nextInt(256)/255f gives a value from 0 to 1. One red/blue pair is drawn per row
				// with green fixed at 0.5, so the three texts of a row share a color.
				float colorA=Cons.random.nextInt(256)/255f;
				float colorB=Cons.random.nextInt(256)/255f;
				tAll.setColor(colorA, 0.5f, colorB);
				tTrue.setColor(colorA, 0.5f, colorB);
				tDate.setColor(colorA, 0.5f, colorB);
				sBGHightScore.attachChild(tAll);
				sBGHightScore.attachChild(tTrue);
				sBGHightScore.attachChild(tDate);
			}
			
		}
	}
	public void DisableBoardHightScore(){
		SFX.playSound(SFX.sndClick);
		// The flag and every scene touch area are cleared before the slide starts, so further
		// presses cannot restart it during the one-second move.
		Cons.ENABLE_HIGHSCORE=false;	
		Cons.scene.clearTouchAreas();
		sBGHightScore.clearEntityModifiers();
		// Moves over one second from (0,0) to (0,485), a straight slide downward.
		sBGHightScore.registerEntityModifier(new MoveModifier(1, 0, 0, 0,485, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// Runs only after the slide ends. visibleHighScore(false) just hides the board,
				// with no animation.
				Cons.uiMenu.enableTouch7Buttom();
				visibleHighScore(false);
			}
		}));
	}
	public void adTachEntityHighScore(){
		Cons.eEntityUIHightScore.attachChild(sBGHightScore);
	}
	public void visibleTouchAreaBG(boolean sTrue){
		if(sTrue){
			Cons.scene.registerTouchArea(sBGHightScore);
		}else{
			Cons.scene.unregisterTouchArea(sBGHightScore);
		}
	}
	public void visibleHighScore(boolean visible){
		// Clears modifiers on the parent high-score entity, not on the board sprite itself.
		Cons.eEntityUIHightScore.clearEntityModifiers();
		sBGHightScore.setVisible(visible);
		if(visible){
			// Slides the board from y -490 to 0 over one second. Touch is registered only on
			// arrival, so the board cannot be closed mid-slide.
			sBGHightScore.registerEntityModifier(new MoveModifier(1, 0, 0, -490, 0, new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					visibleTouchAreaBG(true);
					
				}
			}));
		}
	}
	public void CreateDataHighScore(){
		initiHighScore();
	}
}
