/*
 * Builds and runs the main menu and the in-game Back and Pause buttons of the game. createDataMenu
 * creates the background, the bottom row of menu buttons, the Play, Back and Pause buttons and the
 * About overlay, attaches them to Cons.eFirstMenuEntity and hides them all. Touch handlers then
 * move between menu and round. Play starts a timed round, Pause opens the camera scene built by
 * UiPauseGame, and Back or the pause menu return through backMenuGame. Visibility and touch
 * registration are kept in step by hand. Any button that is hidden must also have its touch area
 * unregistered from Cons.scene, or it still reacts.
 */
package com.obtaro.ui;

import com.obtaro.common.Config;
import com.obtaro.common.Cons;
import com.obtaro.common.SFX;
import com.obtaro.resource.ObjectFactory;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

import timer.TimePlayGame;
import timer.UpdateInfoGame;

public class UiMenu implements IUi {
	/**
	 * Static fields, replaced on each createButtonMenu call; the HighScore and Pause handlers
	 * reach their own sprite through these fields rather than through this.
	 */
	private static AnimatedSprite mButtomPlayGame, mButtomBack, mButtomPause;
	private static AnimatedSprite mButtomClearMusic;
	private static AnimatedSprite mButtomSoundEffect;
	private static AnimatedSprite mButtomAbout, mButtomHighScore;
	/**
	 * Attached to Cons.eBGScreenGameEntity, not the menu entity, yet visible7Buttom shows and
	 * hides it together with the menu buttons.
	 */
	private Sprite sBGgameMain;
	/**
	 * info_Board and spriteBGAbout form the About overlay; visibleInfo always switches them
	 * together.
	 */
	private Sprite info_Board;
	private Sprite spriteBGAbout;

	@Override
	public void onInitialize(Entity pMasterEntity) {

	}

	public void createBackground() {
		sBGgameMain = ObjectFactory.createSprite(0, 0, Cons.res.getBgTexture());
		Cons.eBGScreenGameEntity.attachChild(sBGgameMain);
	}

	public void createButtonMenu() {

		// The bottom row is built right to left: HighScore sits at x=610, and each next button is
		// placed at the previous x minus (its own width + 35), with its bottom edge 20 px above
		// the camera bottom. For example, an About texture 100 px wide starts at 610-135=475.
		mButtomHighScore = new AnimatedSprite(
				610,
				Cons.CAM_HEIGHT - (Cons.res.getmButtomHighScore().getHeight() + 20),
				Cons.res.getmButtomHighScore(), ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// On press, the five menu buttons stop taking touches while the board is open. The
				// list is detached and rebuilt on the update thread, so the old entries are gone
				// before ShowHighScore adds fresh ones.
				if (pSceneTouchEvent.isActionDown()) {
					unEnableTouch7Buttom();
					Cons.ENABLE_HIGHSCORE = true;
					SFX.playSound(SFX.sndClick);
					Cons.main.runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							Cons.uiHightScore.sBGHightScore.detachChildren();
							Cons.uiHightScore.ShowHighScore();
						}
					});
					mButtomHighScore.setCurrentTileIndex(1);
				} else if (pSceneTouchEvent.isActionUp()) {
					mButtomHighScore.setCurrentTileIndex(0);
					Cons.uiHightScore.visibleHighScore(true);
				}
				return true;
			}
		};
		mButtomHighScore.setCurrentTileIndex(0);

		mButtomAbout = new AnimatedSprite(
				(mButtomHighScore.getX() - (Cons.res.getmButtomAbout()
						.getWidth() + 35)),
						Cons.CAM_HEIGHT - (Cons.res.getmButtomAbout().getHeight() + 20),
						Cons.res.getmButtomAbout(),
						ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Opens the About overlay and locks the menu buttons; only info_Board's own
				// handler unlocks them.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					visibleInfo(true);
					unEnableTouch7Buttom();
					setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setCurrentTileIndex(0);
				}
				return true;
			}
		};
		mButtomAbout.setCurrentTileIndex(0);

		mButtomClearMusic = new AnimatedSprite(
				(mButtomAbout.getX() - (Cons.res.getmClearMusic().getWidth() + 35)),
				Cons.CAM_HEIGHT - (Cons.res.getmClearMusic().getHeight() + 20),
				Cons.res.getmClearMusic().deepCopy(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					setCurrentTileIndex(1);
				}
				// The release flips the saved music setting and starts or stops bgMusic to match.
				// The tile then shows the state: 0 means on and 1 means off, so the pressed image
				// stays while music is off.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					if (Config.isMusicEnable()) {
						Config.setMusicEnable(false);
						SFX.stopMusic(SFX.bgMusic);
					} else {
						Config.setMusicEnable(true);
						SFX.playMusic(SFX.bgMusic);
					}
					if (Config.isMusicEnable())
						setCurrentTileIndex(0);
					else
						setCurrentTileIndex(1);
				}
				return true;
			}

		};
		// The starting tile is taken from the saved setting so that it matches before the first
		// touch.
		if (Config.isMusicEnable())
			mButtomClearMusic.setCurrentTileIndex(0);
		else
			mButtomClearMusic.setCurrentTileIndex(1);

		mButtomSoundEffect = new AnimatedSprite(
				(mButtomClearMusic.getX() - (Cons.res.getmClearMusicEffect()
						.getWidth() + 35)),
						Cons.CAM_HEIGHT - (Cons.res.getmClearMusicEffect().getHeight() + 20),
						Cons.res.getmClearMusicEffect(),
						ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					setCurrentTileIndex(1);
				}
				// Same toggle pattern as the music button, but only the flag changes; no sound is
				// stopped or started here.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setCurrentTileIndex(0);
					if (Config.isSoundEnabled())
						Config.setSoundEnabled(false);
					else
						Config.setSoundEnabled(true);
					if (Config.isSoundEnabled())
						setCurrentTileIndex(0);
					else
						setCurrentTileIndex(1);
				}
				return true;
			}
		};
		if (Config.isSoundEnabled())
			mButtomSoundEffect.setCurrentTileIndex(0);
		else
			mButtomSoundEffect.setCurrentTileIndex(1);
		// -------Buttom Back-------------
		mButtomBack = new AnimatedSprite(
				20,
				Cons.CAM_HEIGHT - (Cons.res.getmButtomBack().getHeight() + 10),
				Cons.res.getmButtomBack(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					setCurrentTileIndex(1);
				}
				// On release the button spins 720 degrees (two turns) in 1 s around its centre.
				// All touch areas are cleared as the spin starts so nothing can be pressed
				// mid-spin, and backMenuGame at the end re-registers the menu buttons.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					registerEntityModifier(new RotationAtModifier(1, 0,
							720, getWidth() / 2, getHeight() / 2,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									Cons.scene.clearTouchAreas();
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									backMenuGame();
								}
							}));

					setCurrentTileIndex(0);
				}
				return true;
			}
		};
		mButtomBack.setCurrentTileIndex(0);

		// ---------------Enity UI About-----------/
		spriteBGAbout = new Sprite(0, 0, Cons.res.getmBgTexture_Pause(),
				ObjectFactory.getVertexBufferObjectManager());

		// x = 360 - width/2 centres the board on x=360; for a board 400 px wide, x=160. The y
		// value centres it vertically.
		info_Board = new Sprite(360 - Cons.res.getmInFo()
				.getWidth() / 2, (Cons.CAM_HEIGHT - Cons.res.getmInFo()
						.getHeight()) / 2, Cons.res.getmInFo(),
						ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// A tap anywhere on the board closes the overlay and restores the five touch areas
				// that About removed.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					visibleInfo(false);
					enableTouch7Buttom();
				}
				return true;
			}
		};

		// Play sits at x=400, 30 px above the top of the About button.
		mButtomPlayGame = new AnimatedSprite(
				400,
				mButtomAbout.getY() - (Cons.res.getmButtomPlay().getHeight() + 30),
				Cons.res.getmButtomPlay(),
				ObjectFactory.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					setCurrentTileIndex(1);
				}
				// Every touch area is cleared first. Afterwards only Back and Pause are
				// re-registered, through visible_Buttom_Back and visible_Buttom_Pause below.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					Cons.scene.clearTouchAreas();
					setCurrentTileIndex(0);
					visible7Buttom(false);
					Cons.uiPlayGame.createSpriteLeft_Right();
					Cons.uiPlayGame.setValueSprite();
					Cons.uiGift.visibleCart(true);
					Cons.uiGift.visibleGift(true);

					// Ends the round once the play time has run out
					Cons.scene.registerUpdateHandler(Cons.timerHandler = new TimerHandler(
							Cons.TIME_PLAY_GAME * 60,
							new ITimerCallback() {
								// TimerHandler counts seconds, so a TIME_PLAY_GAME of 2 fires
								// after 120 s. The handler is kept in Cons.timerHandler so that
								// backMenuGame can unregister it when the player leaves early.
								// Because it is registered on Cons.scene, it does not advance
								// while a modal-update child scene is open.
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									Cons.read_write_game.SaveOneData();
									Cons.START_GAME = false;
									Cons.uiPlayGame.resetBox();
									Cons.uiWinGame.SHOW_WIN_GAME = true;
									Cons.uiWinGame.visibleBGWin(true);
								}
							}));

					Cons.START_GAME = true;
					TimePlayGame.startTime(true);
					UpdateInfoGame.visibleText(true);
					visible_Buttom_Back(true);
					visible_Buttom_Pause(true);
					SFX.stopMusic(SFX.bgMusic);
					SFX.playMusic(SFX.musicPlaygame);
				}
				return true;
			}
		};
		mButtomPlayGame.setCurrentTileIndex(0);

		// x = 700 - width puts the button's right edge at x=700.
		mButtomPause = new AnimatedSprite(
				700 - Cons.res.getmButtomPause().getWidth(),
				Cons.CAM_HEIGHT - (Cons.res.getmButtomPause().getHeight() + 10),
				Cons.res.getmButtomPause(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Pause and Back are disabled at once so they cannot be pressed again during the
				// pulse. clearEntityModifiers drops any unfinished pulse before a new one starts.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					unEnableTouchAreaButtom_Pause();
					UnEnableTouchArea_Buttom_Back();
					setCurrentTileIndex(1);

					mButtomPause.clearEntityModifiers();
					mButtomPause.registerEntityModifier(new ScaleAtModifier(
							0.2f, 1f, 1.2f, mButtomPause.getWidth() / 2,
							mButtomPause.getHeight() / 2,
							new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
							// After the 0.2 s pulse from 1 to 1.2 the scale is reset. cameraScene
							// is opened as a child scene with modalDraw false, so the game stays
							// drawn beneath it, and with modalUpdate and modalTouch true, so the
							// main scene's updates, including the round timer, and its touches
							// stop. The pause panel is built last.
							mButtomPause.setScale(1f);
							Cons.PAUSE_GAME = true;
							Cons.scene.setChildScene(Cons.cameraScene, false, true, true);
							UiPauseGame.createSceneCameraPause();
						}
					}));

				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setCurrentTileIndex(0);
				}
				return true;
			}
		};
	}

	/**
	 * Shared exit path used by the Back button and the pause menu. It stops the round timer so a
	 * round left early never shows the win screen, and it puts map, box count and scores back to
	 * their starting values.
	 */
	public void backMenuGame() {
		Cons.scene.clearTouchAreas();
		Cons.scene.clearEntityModifiers();
		Cons.START_GAME = false;
		Cons.uiWinGame.SHOW_WIN_GAME = false;
		Cons.uiGift.resetValue();
		Cons.uiPlayGame.columns.clear();
		Cons.MAP_PLAY_GAME = 1;
		Cons.scene.unregisterUpdateHandler(Cons.timerHandler);
		Cons.BOX_NUMBER = 4;
		Cons.RESULT = 0;

		Cons.SCORE_BONUS = 0;
		Cons.SCORE_SCORE = 0;
		Cons.SCORE_LEVEL_RIGHT = 1;
		Cons.SCORE_LEVEL_LEFT = 1;
		Cons.uiGift.visibleCart(false);
		Cons.uiGift.visibleGift(false);
		UpdateInfoGame.visibleText(false);

		// visible7Buttom(true) reruns the slide-in animations and re-registers the five menu touch
		// areas that clearTouchAreas removed above.
		Cons.uiManager.ChangeUi(Cons.eScreenMainGameEntity, null);
		TimePlayGame.reset();
		visible_Buttom_Back(false);
		visible_Buttom_Pause(false);
		visible7Buttom(true);
		SFX.stopMusic(SFX.musicPlaygame);
		SFX.playMusic(SFX.bgMusic);
	}

	/**
	 * The overlay and info board are attached last so that they draw above the buttons.
	 */
	public void adTtachButtom(Entity pEntity) {
		pEntity.attachChild(mButtomPlayGame);
		pEntity.attachChild(mButtomBack);
		pEntity.attachChild(mButtomClearMusic);
		pEntity.attachChild(mButtomSoundEffect);
		pEntity.attachChild(mButtomAbout);
		pEntity.attachChild(mButtomHighScore);
		pEntity.attachChild(mButtomPause);
		pEntity.attachChild(spriteBGAbout);
		pEntity.attachChild(info_Board);
	}

	/**
	 * Changes visibility only. Touch areas and sBGgameMain are left as they are, so a hidden
	 * button can still react if it was registered.
	 */
	public void visible_AllButtom(boolean visible) {
		mButtomPlayGame.setVisible(visible);
		mButtomBack.setVisible(visible);
		mButtomClearMusic.setVisible(visible);
		mButtomSoundEffect.setVisible(visible);
		mButtomAbout.setVisible(visible);
		mButtomHighScore.setVisible(visible);
		mButtomPause.setVisible(visible);

		info_Board.setVisible(visible);
		spriteBGAbout.setVisible(visible);
	}

	/**
	 * Covers the five menu buttons and the background, but not Back or Pause.
	 */
	public void visible7Buttom(boolean visible) {
		mButtomClearMusic.setVisible(visible);
		mButtomSoundEffect.setVisible(visible);
		mButtomAbout.setVisible(visible);
		mButtomHighScore.setVisible(visible);
		mButtomPlayGame.setVisible(visible);
		sBGgameMain.setVisible(visible);

		if (visible) {
			// MoveModifier takes (duration, fromX, toX, fromY, toY). The music, sound and About
			// buttons rise from y=490 to their row, HighScore slides left from x=730, and Play
			// enters from fully off the left edge at -(width+10). Each move lasts 1 s.
			mButtomClearMusic.registerEntityModifier(new MoveModifier(1,
					mButtomClearMusic.getX(), mButtomClearMusic.getX(), 490,
					mButtomClearMusic.getY()));
			mButtomSoundEffect.registerEntityModifier(new MoveModifier(1,
					mButtomSoundEffect.getX(), mButtomSoundEffect.getX(), 490,
					mButtomSoundEffect.getY()));
			mButtomAbout.registerEntityModifier(new MoveModifier(1,
					mButtomAbout.getX(), mButtomAbout.getX(),
					490,
					mButtomAbout.getY()));
			mButtomHighScore.registerEntityModifier(new MoveModifier(1, 730,
					mButtomHighScore.getX(), mButtomHighScore.getY(),
					mButtomHighScore.getY()));
			mButtomPlayGame.registerEntityModifier(new MoveModifier(1,
					-(mButtomPlayGame.getWidth() + 10), mButtomPlayGame.getX(),
					mButtomPlayGame.getY(), mButtomPlayGame.getY()));
			// Touch areas are registered at once, so the buttons already respond while still
			// sliding in.
			enableTouch7Buttom();
		} else
			unEnableTouch7Buttom();
	}

	/**
	 * Both enable and disable cover the same five menu buttons; Back and Pause have their own
	 * methods.
	 */
	public void enableTouch7Buttom() {
		Cons.scene.registerTouchArea(mButtomPlayGame);
		Cons.scene.registerTouchArea(mButtomClearMusic);
		Cons.scene.registerTouchArea(mButtomSoundEffect);
		Cons.scene.registerTouchArea(mButtomAbout);
		Cons.scene.registerTouchArea(mButtomHighScore);
	}

	public void unEnableTouch7Buttom() {
		Cons.scene.unregisterTouchArea(mButtomPlayGame);
		Cons.scene.unregisterTouchArea(mButtomClearMusic);
		Cons.scene.unregisterTouchArea(mButtomSoundEffect);
		Cons.scene.unregisterTouchArea(mButtomAbout);
		Cons.scene.unregisterTouchArea(mButtomHighScore);
	}

	/**
	 * Visibility and touch area change together here. The Enable/UnEnable variants below change
	 * only the touch area, which is used while paused, when the button stays visible.
	 */
	public void visible_Buttom_Back(boolean visible) {
		mButtomBack.setVisible(visible);
		if (visible) {
			Cons.scene.registerTouchArea(mButtomBack);
		} else {
			Cons.scene.unregisterTouchArea(mButtomBack);
		}
	}

	public void EnableTouchArea_Buttom_Back() {
		Cons.scene.registerTouchArea(mButtomBack);
	}

	public void UnEnableTouchArea_Buttom_Back() {
		Cons.scene.unregisterTouchArea(mButtomBack);
	}

	public void visible_Buttom_Pause(boolean visible) {
		mButtomPause.setVisible(visible);
		if (visible) {
			Cons.scene.registerTouchArea(mButtomPause);
		} else {
			Cons.scene.unregisterTouchArea(mButtomPause);
		}
	}

	public void enableTouchAreaButtom_Pause() {
		Cons.scene.registerTouchArea(mButtomPause);
	}

	public void unEnableTouchAreaButtom_Pause() {
		Cons.scene.unregisterTouchArea(mButtomPause);
	}

	/**
	 * ENABLE_ABOUT mirrors the overlay's visibility, and the board is touchable only while it is
	 * shown.
	 */
	public void visibleInfo(boolean visible) {
		spriteBGAbout.setVisible(visible);
		info_Board.setVisible(visible);
		if (visible) {
			Cons.ENABLE_ABOUT = true;
			Cons.scene.registerTouchArea(info_Board);
		} else {
			Cons.ENABLE_ABOUT = false;
			Cons.scene.unregisterTouchArea(info_Board);
		}
	}

	/**
	 * The background must exist first because visible7Buttom uses sBGgameMain. Everything ends
	 * hidden, and no touch area is registered until visible7Buttom(true) runs.
	 */
	public void createDataMenu() {
		createBackground();
		createButtonMenu();
		adTtachButtom(Cons.eFirstMenuEntity);
		visible_AllButtom(false);
	}
}
