/*
 * Drives a two-stage loading screen through static state. initLoading must run first, because it
 * creates the two entities the other methods use and attaches them to Cons.scene.
 * createLoadingDivmob fades and scales in a logo; when the scaling ends, it clears the logo entity
 * and calls createImageLoading. That method builds a background, an animated sprite and a title.
 * When the animation reaches frame 15, it attaches the game entities, clears the loading entity,
 * shows the menu buttons and starts the music.
 */
package com.obtaro.ui;

import com.obtaro.common.Cons;
import com.obtaro.common.SFX;
import com.obtaro.resource.ObjectFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class UiLoadingGame {
	
	/**
	 * These fields are static, so there is one loading screen per process, and they stay null
	 * until initLoading runs.
	 */
	private static Entity eLoadingEntity;
	private static Entity eLoadingDivmobEntity;
	private static AnimatedSprite backgrounddivmob;
	
	public static void initLoading(){
		eLoadingEntity=new Entity();
		eLoadingDivmobEntity=new Entity();
		Cons.scene.attachChild(eLoadingEntity);
		Cons.scene.attachChild(eLoadingDivmobEntity);
	}
	
	public static void createImageLoading(){
		
		Sprite spriteBackground=ObjectFactory.createSprite(0, 0,  Cons.res.getMBGloadingTexture());
		eLoadingEntity.attachChild(spriteBackground);
		
		// Centered horizontally on x 360 from the texture width, at a fixed y of 290. Each frame
		// lasts 200 ms.
		backgrounddivmob=new AnimatedSprite(360-Cons.res.getmALoadingTexture().getWidth()/2,290, Cons.res.getmALoadingTexture(), ObjectFactory.getVertexBufferObjectManager());
		backgrounddivmob.animate(200, new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
				// Loading finished once the animation reaches its last frame
				if(pAnimatedSprite.getCurrentTileIndex()==15){
					// Stopping the animation keeps a further pass from reaching frame 15 again and
					// repeating the handover.
					backgrounddivmob.stopAnimation();
					Cons.main.atTachEntityInScene();
					// ChangeUi queues the clearing on the update thread, so the loading entity is
					// emptied after this callback returns.
					Cons.uiManager.ChangeUi(eLoadingEntity, null);
					Cons.uiMenu.visible7Buttom(true);
					SFX.playMusic(SFX.bgMusic);
				}
			}
				
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {}
		});
		
		// Fades the animated sprite from alpha 0.3 to 1 over two seconds.
		backgrounddivmob.registerEntityModifier(new AlphaModifier(2, 0.3f, 1));
		
		eLoadingEntity.attachChild(backgrounddivmob);
		
		// The title sits 10 pixels below the animated sprite: y = sprite y + sprite height + 10,
		// so a 40-pixel-high sprite at 290 puts it at 340.
		Sprite spriteTitle=ObjectFactory.createSprite(360-Cons.res.getMloadingTitleTexture().getWidth()/2,backgrounddivmob.getY()+backgrounddivmob.getHeight()+10 , Cons.res.getMloadingTitleTexture());
		
		eLoadingEntity.attachChild(spriteTitle);
	
	}
	
	public static void createLoadingDivmob(){
		final Sprite spriteLogoDivmob=ObjectFactory.createSprite(360-Cons.res.getMLoadingLogoTexture().getWidth()/2, 240-Cons.res.getMLoadingLogoTexture().getHeight()/2,  Cons.res.getMLoadingLogoTexture());
		// Kept hidden until the scale modifier starts, which then makes it visible.
		spriteLogoDivmob.setVisible(false);
		eLoadingDivmobEntity.attachChild(spriteLogoDivmob);
		spriteLogoDivmob.registerEntityModifier(new AlphaModifier(2f, 0.5f, 1));
		// Both modifiers last two seconds: the alpha goes from 0.5 to 1 and the scale from 0.9 to
		// 1 about the logo's center.
		spriteLogoDivmob.registerEntityModifier(new ScaleAtModifier(2, 0.9f,1, spriteLogoDivmob.getWidth()/2, spriteLogoDivmob.getHeight()/2, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				spriteLogoDivmob.setVisible(true);
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				Cons.uiManager.ChangeUi(eLoadingDivmobEntity, null);
				createImageLoading();
			}
		}));
	}
	

	
}
