/*
 * Runs a pick-a-gift screen in which one press grants a random bonus. initGiftRandom must run
 * before any other method: it builds a background holding five hidden gift tiles, plus five prize
 * sprites. atTachBGRandomGift adds these to a caller's entity, and visibleBGRanDom shows the
 * background and registers the tiles as touch areas on Cons.cameraScene. Pressing a tile
 * unregisters all tiles, adds one to a random bonus counter on Cons.uiGift and pops that prize
 * sprite. It also starts a particle effect whose 1.5-second timer hides everything, clears
 * UiPauseGame.showGiftsEntity and the child scene, and unpauses the game.
 */
package com.obtaro.ui;

import com.obtaro.common.Cons;
import com.obtaro.common.SFX;
import com.obtaro.effect.ParticleSystemMaster;
import com.obtaro.resource.ObjectFactory;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class UiGiftRandomGame {
	private Sprite sBGRandomGiftSprite;
	private Sprite sDoubleBonusSprite;
	private Sprite sTripleBonusSprite;
	private Sprite sHintSprite;
	private Sprite sTimeBonusSprite;
	private Sprite sChangeValuesSprite;
	
	/**
	 * Holds only the last tile created, while lAnisprite holds all five. The field i serves as the
	 * creation loop counter.
	 */
	AnimatedSprite aRandomGiftHide;
	private ArrayList<AnimatedSprite> lAnisprite=new ArrayList<AnimatedSprite>();
	int i=0;
	public void initGiftRandom(){
		sBGRandomGiftSprite=new Sprite(250,100,Cons.res.getMbgRandomGifts(),ObjectFactory.getVertexBufferObjectManager());
		sDoubleBonusSprite=new Sprite(0, 0,Cons.res.getmRandomGiftsDoubleBonus(),ObjectFactory.getVertexBufferObjectManager());
		sTripleBonusSprite=new Sprite(0, 0,Cons.res.getmRandomGiftsTripleBonus(),ObjectFactory.getVertexBufferObjectManager());
		sHintSprite=new Sprite(0, 0,Cons.res.getmRandomGiftsHintBonus(),ObjectFactory.getVertexBufferObjectManager());
		sTimeBonusSprite=new Sprite(0, 0,Cons.res.getmRandomGiftsTimeBonus(),ObjectFactory.getVertexBufferObjectManager());
		sChangeValuesSprite=new Sprite(0, 0,Cons.res.getmRandomGiftsChangeBonus(),ObjectFactory.getVertexBufferObjectManager());
		// Prizes start hidden and are shown one at a time by randomGift.
		visibleRandomAllGift(false);
		// Centers each tile horizontally in the background: x = (background width - tile width)/2.
		// The tiles stack at y 40, 85, 130, 175 and 220.
		float pX=(sBGRandomGiftSprite.getWidth()-Cons.res.getmRandomGiftsHide().getWidth())/2;
		float pY=40;
		for(i=0;i<5;i++){
			// Each tile gets its own copy of the tiled region via deepCopy.
			aRandomGiftHide=new AnimatedSprite(pX, pY+45*i,Cons.res.getmRandomGiftsHide().deepCopy(), ObjectFactory.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only a press acts, but every touch event is consumed by returning true.
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
						// The background is hidden and all tiles are unregistered before anything
						// else, so a second tile cannot be pressed during the reward.
						sBGRandomGiftSprite.setVisible(false);
						UnEnTouchAreaHide();
						setCurrentTileIndex(1);
						randomGift();
						SFX.playSound(SFX.sndCheers);
						// The timer is registered on the particle system, which is attached to
						// showGiftsEntity below, so it runs as part of that system's updates.
						final SpriteParticleSystem particleSystem=ParticleSystemMaster.createEffectCheers();
						particleSystem.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								// Spawning stops, and the later ChangeUi call detaches
								// showGiftsEntity's children, which include this particle system.
								particleSystem.setParticlesSpawnEnabled(false);
								visibleBGRanDom(false);
								// Returns the pressed tile to frame 0 so it looks closed the next
								// time the screen is shown.
								setCurrentTileIndex(0);
								visibleRandomAllGift(false);
								Cons.uiManager.ChangeUi(UiPauseGame.showGiftsEntity, null);
								Cons.scene.clearChildScene();
								Cons.PAUSE_GAME=false;
							}
						}));
						UiPauseGame.showGiftsEntity.attachChild(particleSystem);
						
					}
					return true;
				}
				
			};
			sBGRandomGiftSprite.attachChild(aRandomGiftHide);
			lAnisprite.add(aRandomGiftHide);
		}
	}
	public void EnTouchAreaHide(){
		for(AnimatedSprite aSprite:lAnisprite){
			Cons.cameraScene.registerTouchArea(aSprite);
		}
	}
	public void UnEnTouchAreaHide(){
		for(AnimatedSprite aSprite:lAnisprite){
			Cons.cameraScene.unregisterTouchArea(aSprite);
		}
	}
	public void randomGift(){
		// nextInt(5) yields 0 to 4, and each value maps to one bonus, so each call raises exactly
		// one counter. For example, 3 adds a time bonus.
		int iRandom=Cons.random.nextInt(5);
		if(iRandom==0){
			Cons.uiGift.sNumberChangeBonus++;
			visibleChangeBonus(true);
		}
		if(iRandom==1){
			Cons.uiGift.sNumberDoubleBonus++;
			visibleDoubleBonus(true);
		}
		if(iRandom==2){
			Cons.uiGift.sNumberHint++;
			visibleHintBonus(true);
		}
		if(iRandom==3){
			Cons.uiGift.sNumberTimeBonus++;
			visibleTimeBonus(true);
		}
		if(iRandom==4){
			Cons.uiGift.sNumberTripleBonus++;
			visibleTripleBonus(true);
		}
	}
	/**
	 * Toggles all five prize sprites together. initGiftRandom uses it to hide them, and so does
	 * the reward timer.
	 */
	public void visibleRandomAllGift(boolean sVisible){
		sDoubleBonusSprite.setVisible(sVisible);
		sTripleBonusSprite.setVisible(sVisible);
		sHintSprite.setVisible(sVisible);
		sTimeBonusSprite.setVisible(sVisible);
		sChangeValuesSprite.setVisible(sVisible);
	}
	public void visibleDoubleBonus(boolean visible){
		// Centers the sprite on (360,240). A 200x100 sprite would be placed at (260,190).
		sDoubleBonusSprite.setPosition(360 -sDoubleBonusSprite.getWidth()/2,240-sDoubleBonusSprite.getHeight()/2);
		sDoubleBonusSprite.setVisible(visible);
		if(visible){
			// Grows the sprite from scale 0.5 to 2 over 0.4 seconds about its own center, with
			// sine easing. Both listener callbacks are empty.
			sDoubleBonusSprite.registerEntityModifier(new ScaleAtModifier(0.4f, 0.5f, 2, sDoubleBonusSprite.getWidth()/2, sDoubleBonusSprite.getHeight()/2, new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
			}, EaseSineInOut.getInstance()));
		}
		
	}
	/**
	 * Works like visibleDoubleBonus but for the triple-bonus sprite.
	 */
	public void visibleTripleBonus(boolean visible){
		sTripleBonusSprite.setPosition(360 -sTripleBonusSprite.getWidth()/2,240-sTripleBonusSprite.getHeight()/2);
		sTripleBonusSprite.setVisible(visible);
		if(visible){
			sTripleBonusSprite.registerEntityModifier(new ScaleAtModifier(0.4f, 0.5f, 2, sTripleBonusSprite.getWidth()/2, sTripleBonusSprite.getHeight()/2, new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {}
			}, EaseSineInOut.getInstance()));
		}
	}
	/**
	 * Works like visibleDoubleBonus but for the time-bonus sprite.
	 */
	public void visibleTimeBonus(boolean visible){
		sTimeBonusSprite.setPosition(360 -sTimeBonusSprite.getWidth()/2,240-sTimeBonusSprite.getHeight()/2);
		sTimeBonusSprite.setVisible(visible);
		if(visible){
			sTimeBonusSprite.registerEntityModifier(new ScaleAtModifier(0.4f, 0.5f, 2, sTimeBonusSprite.getWidth()/2, sTimeBonusSprite.getHeight()/2, new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {}
			}, EaseSineInOut.getInstance()));
		}
	}
	/**
	 * Works like visibleDoubleBonus but for the hint sprite.
	 */
	public void visibleHintBonus(boolean visible){
		sHintSprite.setPosition(360 -sHintSprite.getWidth()/2,240-sHintSprite.getHeight()/2);
		sHintSprite.setVisible(visible);
		if(visible){
			sHintSprite.registerEntityModifier(new ScaleAtModifier(0.4f, 0.5f, 2, sHintSprite.getWidth()/2, sHintSprite.getHeight()/2, new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
			}, EaseSineInOut.getInstance()));
		}
	}
	/**
	 * Works like visibleDoubleBonus but for the change-values sprite.
	 */
	public void visibleChangeBonus(boolean visible){
		sChangeValuesSprite.setPosition(360 -sChangeValuesSprite.getWidth()/2,240-sChangeValuesSprite.getHeight()/2);
		sChangeValuesSprite.setVisible(visible);
		if(visible){
			sChangeValuesSprite.registerEntityModifier(new ScaleAtModifier(0.4f, 0.5f, 2, sChangeValuesSprite.getWidth()/2, sChangeValuesSprite.getHeight()/2, new IEntityModifier.IEntityModifierListener() {
				
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					
				}
			}, EaseSineInOut.getInstance()));
		}
	}
	/**
	 * Touch registration follows visibility, so hidden tiles cannot be pressed.
	 */
	public void visibleBGRanDom(boolean visible){
		sBGRandomGiftSprite.setVisible(visible);
		if(visible){
			EnTouchAreaHide();
		}else{
			UnEnTouchAreaHide();
		}
	}
	/**
	 * The prize sprites are added as siblings of the background, not as its children, so hiding
	 * the background on a press leaves the chosen prize visible.
	 */
	public void atTachBGRandomGift(Entity entity){
		entity.attachChild(sBGRandomGiftSprite);
		entity.attachChild(sDoubleBonusSprite);
		entity.attachChild(sTripleBonusSprite);
		entity.attachChild(sHintSprite);
		entity.attachChild(sTimeBonusSprite);
		entity.attachChild(sChangeValuesSprite);
		
	}
}
