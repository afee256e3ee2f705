/*
 * Sets up the engine and the game in the order AndEngine calls it: engine options, resources,
 * scene, then population. Every step leaves what it makes in static fields of Cons, and later
 * steps and other classes read them from there, so the calls must keep this order. The back key
 * routes to whichever board or panel is open, in a fixed priority. Leaving and returning pause and
 * resume the music.
 */
package com.obtaro.MonkeyMathBalanceActivity;

import android.view.KeyEvent;

import com.obtaro.common.Config;
import com.obtaro.common.Cons;
import com.obtaro.common.SFX;
import com.obtaro.data.Read_Write_Game;
import com.obtaro.resource.ObjectFactory;
import com.obtaro.resource.ResourceFactory;
import com.obtaro.resource.ResourceManager;
import com.obtaro.ui.UIHightScoreGame;
import com.obtaro.ui.UiGiftRandomGame;
import com.obtaro.ui.UiGiftsGame;
import com.obtaro.ui.UiLoadingGame;
import com.obtaro.ui.UiManager;
import com.obtaro.ui.UiMenu;
import com.obtaro.ui.UiPauseGame;
import com.obtaro.ui.UiPlayGame;
import com.obtaro.ui.UiWinGame;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.ui.activity.LayoutGameActivity;

import timer.TimePlayGame;
import timer.UpdateInfoGame;

/**
 * The game's activity: loads the resources, builds the scene with its six entities and the
 * loading screen, then creates every screen; the loading screen attaches the entities when it ends.
 */
public class MonKeyMathBalance extends LayoutGameActivity {

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera is kept in Cons for other code, and the same instance goes into the engine
		// options. RatioResolutionPolicy scales the CAM_WIDTH by CAM_HEIGHT view to the screen and
		// keeps its aspect ratio.
		Cons.camera = new Camera(0, 0, Cons.CAM_WIDTH, Cons.CAM_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(Cons.CAM_WIDTH, Cons.CAM_HEIGHT), Cons.camera);
		// AndEngine creates its sound and music managers only when these flags are set.
		engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// The activity and engine handles are stored before any factory or manager below is
		// initialized.
		Cons.main = this;
		Cons.engine = getEngine();
		Config.initConfig(this);
		// Both factories are initialized before the ResourceManager is constructed and loads
		// anything.
		ObjectFactory.initialize(getVertexBufferObjectManager());
		ResourceFactory.initialize(getEngine(), this);
		Cons.res = new ResourceManager();
		// The loading screen's resources are loaded before the data resources.
		Cons.res.loadingGameResource();
		Cons.res.createDataResource();
		// Three bitmap fonts, each loaded at once so its texture is ready before any text is made.
		Cons.font = loadFont("font/font.fnt");
		Cons.font_w = loadFont("font/font_w.fnt");
		Cons.fontMoney = loadFont("font/fontMoney.fnt");
		SFX.initializeSFX(this);
		// The engine moves on to onCreateScene only after this callback, so it must come last.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	/**
	 * Builds a bitmap font from an asset path with the activity's texture and asset managers, then
	 * loads it before returning it.
	 */
	private BitmapFont loadFont(String pPath) {
		BitmapFont font = new BitmapFont(getTextureManager(), getAssets(), pPath);
		font.load();
		return font;
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		Cons.scene = new Scene();
		// A tile being dragged, and the SCORES button that unregisters itself on DOWN, keep
		// getting the MOVE and UP events of the touch that they took.
		Cons.scene.setTouchAreaBindingOnActionDownEnabled(true);
		// The six entities start empty and detached; the screens fill them, and
		// atTachEntityInScene adds them to the scene.
		Cons.uiManager = new UiManager();
		Cons.eBGScreenGameEntity = new Entity();
		Cons.eScreenMainGameEntity = new Entity();
		Cons.eScreenSecondGameEntity = new Entity();
		Cons.eFirstMenuEntity = new Entity();
		Cons.eSecondMenuEntity = new Entity();
		Cons.eEntityUIHightScore = new Entity();
		// The loading screen is built on the scene before the scene is handed to the engine, so it
		// is what shows first.
		UiLoadingGame.initLoading();
		UiLoadingGame.createLoadingDivmob();
		pOnCreateSceneCallback.onCreateSceneFinished(Cons.scene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// Storage first, then each screen is built once here and kept in Cons for reuse: menu,
		// play screen, gift bar and cart, random gift, win screen, high-score board.
		Cons.read_write_game = new Read_Write_Game();
		Cons.uiMenu = new UiMenu();
		Cons.uiMenu.createDataMenu();
		Cons.uiPlayGame = new UiPlayGame();
		Cons.uiGift = new UiGiftsGame();
		Cons.uiGift.initGift();
		Cons.uiGift.initGiftCart();
		Cons.uiGiftRandom = new UiGiftRandomGame();
		Cons.uiGiftRandom.initGiftRandom();
		Cons.uiWinGame = new UiWinGame();
		Cons.uiWinGame.createUiWin();
		Cons.uiHightScore = new UIHightScoreGame();
		Cons.uiHightScore.CreateDataHighScore();
		Cons.uiHightScore.adTachEntityHighScore();
		// The board slides in from SCORES; until then it does not cover the menu.
		Cons.uiHightScore.visibleHighScore(false);
		// The pause panel, the round clock and the HUD text are set up after the screens.
		UiPauseGame.createEntitySceneCamera();
		TimePlayGame.initiTime();
		UpdateInfoGame.initiText();
		// The HUD and the bonus bar follow the round; they stop with it, and while a child scene
		// holds the game.
		Cons.scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// The handler runs on every frame from here on, during loading too, so this flag
				// alone decides when the HUD and bar update.
				if (Cons.START_GAME) {
					UpdateInfoGame.updateText();
					Cons.uiGift.updateAllGifts();
				}
			}

			@Override
			public void reset() {
			}
		});
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Attaches the six entities in draw order; the loading screen calls it on its last frame.
	 */
	public void atTachEntityInScene() {
		// Children attached later draw on top: the background first and the high-score board last,
		// so the board covers the menus.
		Cons.scene.attachChild(Cons.eBGScreenGameEntity);
		Cons.scene.attachChild(Cons.eScreenMainGameEntity);
		Cons.scene.attachChild(Cons.eScreenSecondGameEntity);
		Cons.scene.attachChild(Cons.eFirstMenuEntity);
		Cons.scene.attachChild(Cons.eSecondMenuEntity);
		Cons.scene.attachChild(Cons.eEntityUIHightScore);
	}

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayout_RenderSurfaceView;
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		// The checks run in a fixed order: an open high-score board first, then the About board,
		// then a pause. Each one takes the key by returning true. With none of them open, the
		// default handling runs, which for BACK finishes the activity.
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			if (Cons.ENABLE_HIGHSCORE) {
				Cons.uiHightScore.DisableBoardHightScore();
				return true;
			}
			if (Cons.ENABLE_ABOUT) {
				Cons.uiMenu.visibleInfo(false);
				// The board is hidden and enableTouch7Buttom runs, so that the menu answers taps
				// again, as it does when the board is closed by a tap.
				Cons.uiMenu.enableTouch7Buttom();
				return true;
			}
			if (Cons.PAUSE_GAME) {
				UiPauseGame.backPauseGame();
				return true;
			}
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Both tracks are paused, whichever one is playing.
		SFX.pauseMusic(SFX.bgMusic);
		SFX.pauseMusic(SFX.musicPlaygame);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Music resumes only when the stored setting has it on.
		if (Config.isMusicEnable()) {
			SFX.resumeMusic();
		}
	}
}
