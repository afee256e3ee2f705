/*
 * Builds the overlay camera scene used for pausing and for the random-gift screen, and the pause
 * panel's Resume and Menu buttons. createEntitySceneCamera must run first, since the other methods
 * use Cons.cameraScene and its two container entities. Opening the overlay means setting it as a
 * modal child scene of Cons.scene. Closing it clears the child scene and re-enables UiMenu's Back
 * and Pause buttons, or goes through UiMenu.backMenuGame.
 */
package com.obtaro.ui;

import com.obtaro.common.Cons;
import com.obtaro.common.SFX;
import com.obtaro.resource.ObjectFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class UiPauseGame {
	/**
	 * Containers inside the camera scene: gift content goes under showGiftsEntity, pause panels
	 * under pauseGameEntity.
	 */
	public static Entity pauseGameEntity, showGiftsEntity;
	private static Sprite spriteBGButton;
	private static AnimatedSprite spritePause, spritepMenu;

	/**
	 * The background is disabled so that the dimming sprite, drawn over the still-visible game, is
	 * all that covers it.
	 */
	public static void createEntitySceneCamera() {
		Sprite sprite = new Sprite(0, 0, Cons.res.getmBgTexture_Pause(), ObjectFactory.getVertexBufferObjectManager());
		Cons.cameraScene = new CameraScene(Cons.camera);
		Cons.cameraScene.setBackgroundEnabled(false);
		Cons.cameraScene.attachChild(sprite);
		showGiftsEntity = new Entity();
		Cons.cameraScene.attachChild(showGiftsEntity);
		pauseGameEntity = new Entity();
		Cons.cameraScene.attachChild(pauseGameEntity);
	}

	/**
	 * The panel is centred on the camera; with CAM_WIDTH 720 and a panel 400 px wide, x=160. The
	 * buttons use panel coordinates: Resume ends 10 px left of the panel centre and Menu starts 10
	 * px right of it, both 25 px above centre.
	 */
	public static void createSceneCameraPause() {
		spriteBGButton = new Sprite((Cons.CAM_WIDTH - Cons.res
				.getMBgTexture_Pause_Button().getWidth()) / 2,
				(Cons.CAM_HEIGHT - Cons.res
				.getMBgTexture_Pause_Button().getHeight()) / 2,
				Cons.res.getMBgTexture_Pause_Button(),
				ObjectFactory.getVertexBufferObjectManager());
		spritePause = new AnimatedSprite(spriteBGButton.getWidth() / 2
				- (Cons.res.getmTexturePlay_Pause().getWidth() + 10),
				(spriteBGButton.getHeight()) / 2 - 25, Cons.res
						.getmTexturePlay_Pause(), ObjectFactory
						.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					setCurrentTileIndex(1);
				}
				// Resumes on release or on a move. The steps match backPauseGame.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					Cons.scene.clearChildScene();
					Cons.uiManager.ChangeUi(pauseGameEntity, null);
					Cons.PAUSE_GAME = false;
					Cons.uiMenu.EnableTouchArea_Buttom_Back();
					Cons.uiMenu.enableTouchAreaButtom_Pause();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		spritepMenu = new AnimatedSprite(spriteBGButton.getWidth() / 2 + 10,
				(spriteBGButton.getHeight()) / 2 - 25, Cons.res
						.getmTextureMenuMain_Pause(), ObjectFactory
						.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts on press: it returns straight to the main menu through backMenuGame and
				// then removes the overlay.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					setCurrentTileIndex(1);

					Cons.uiManager.ChangeUi(pauseGameEntity, null);
					Cons.PAUSE_GAME = false;
					Cons.uiMenu.backMenuGame();
					Cons.scene.clearChildScene();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setCurrentTileIndex(0);

				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// A new panel is built and attached under pauseGameEntity on every pause. Clearing first
		// leaves only this call's two buttons touchable.
		Cons.cameraScene.clearTouchAreas();
		spriteBGButton.attachChild(spritePause);
		spriteBGButton.attachChild(spritepMenu);
		pauseGameEntity.attachChild(spriteBGButton);
		Cons.cameraScene.registerTouchArea(spritePause);
		Cons.cameraScene.registerTouchArea(spritepMenu);
	}

	public void unEnableTouchPauseGame() {
		Cons.cameraScene.unregisterTouchArea(spritePause);
		Cons.cameraScene.unregisterTouchArea(spritepMenu);
	}

	/**
	 * Clears the overlay's touch areas, adds the gift background under showGiftsEntity, then opens
	 * the overlay modally, the same way Pause does.
	 */
	public static void showGiftRandom() {
		Cons.cameraScene.clearTouchAreas();
		Cons.uiGiftRandom.atTachBGRandomGift(showGiftsEntity);
		Cons.scene.setChildScene(Cons.cameraScene, false, true, true);
		Cons.uiGiftRandom.visibleBGRanDom(true);
	}

	/**
	 * Closing the overlay re-enables Back and Pause, which the Pause button disabled when it was
	 * pressed.
	 */
	public static void backPauseGame() {
		Cons.scene.clearChildScene();
		Cons.uiManager.ChangeUi(pauseGameEntity, null);
		Cons.PAUSE_GAME = false;
		Cons.uiMenu.EnableTouchArea_Buttom_Back();
		Cons.uiMenu.enableTouchAreaButtom_Pause();
	}
}
