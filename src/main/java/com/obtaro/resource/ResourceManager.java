/*
 * Loads the images the game screens draw and hands each region out through a getter. Each load
 * method fills one group of fields, mostly through ResourceFactory. The animated menu background
 * strip is the exception: it gets its own 600 by 200 atlas, which loadMenuScreenResources creates
 * and uploads directly. createDataResource runs every group loader except loadingGameResource,
 * which must be called on its own. A getter returns whatever its field holds at that moment, so a
 * region read before its loader ran is null.
 */
package com.obtaro.resource;

import com.obtaro.common.Cons;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Day la quan ly quản lý các tài nguyên cho toàn chương trình. 
 * Mọi resource được load qua các hàm ở đây.
 *
 */
public class ResourceManager {
	// ===========================================================
	// Properties
	// ===========================================================
	private ITextureRegion mBGloadingTexture;
	private ITextureRegion mBGloadingTitleTexture;
	private ITiledTextureRegion mALoadingTexture;
	private ITextureRegion mLoadingLogoTexture;

	/**
	 * Public atlas holding only the menu background strip. It is created in
	 * loadMenuScreenResources and refilled by changeTextureBackground, so it stays null until the
	 * menu loader runs.
	 */
	public BitmapTextureAtlas mBitmapTextureAreas;
	private ITiledTextureRegion mABGMenu_MonkeyTexture;
	private ITiledTextureRegion mAMenuMonkeyLeft;
	private ITiledTextureRegion mCoralLeft;
	private ITiledTextureRegion mCoralRight;
	private ITextureRegion mMenuTitle;

	// ===========================================================
	// Đường dẫn đến ảnh MenuScreen
	// ===========================================================

	private ITiledTextureRegion mButtomPlay;
	private ITiledTextureRegion mButtomHighScore;
	private ITiledTextureRegion mButtomPause;
	private ITextureRegion mInFo;
	private ITiledTextureRegion mButtomBack;
	private ITiledTextureRegion mButtomAbout;
	private ITiledTextureRegion mButtomClearMusic;
	private ITiledTextureRegion mButtomClearMusicEffect;

	// ================================================================================
	// Đường dẫn đến ảnh backgroung cho loadingScreen, mainmenu, playgame...
	// =====================================================================================

	private ITextureRegion mbgTexture;

	// ================================================================================
	// Đường dẫn đến ảnh của Playgame Screen
	// =====================================================================================
	private ITextureRegion[] mNumberFrame;
	private ITextureRegion mBackgroundGame;
	private ITextureRegion mBGScoreInfor;
	private ITextureRegion mTableLeftTexture;
	private ITextureRegion mTableRightTexture;
	private ITextureRegion mCreeperTexture;

	// =================================================================================
	// Đường dẫn đến ảnh của GiftsGame
	// =================================================================================
	private ITiledTextureRegion mGiftsCard,
			mGiftsDoubleBonus,
			mGiftsTripleBonus,
			mGiftsHint,
			mGiftsChangeValues,
			mGiftsTimeBonus,
			mRandomGiftsHide;
	private ITextureRegion mbgGiftsCard,
			mbgGiftsBonus,
			mbgRandomGifts,
			mRandomGiftsDoubleBonus,
			mRandomGiftsTripleBonus,
			mRandomGiftsHintBonus,
			mRandomGiftsChangeBonus,
			mRandomGiftsTimeBonus;
	// ================================================================================
	// Đường dẫn đến ảnh cho màn hình Win game screen
	// ===================================================================================
	private ITextureRegion mOKWinTexture;
	private ITextureRegion mBGWinTexture;

	// ================================================================================
	// Đường dẫn đến ảnh cho màn hình highscore
	// ===================================================================================
	private ITextureRegion mbgHightScoreTexture,
			mHightScoreOK;

	// ================================================================================
	// Đường dẫn đến ảnh dùng chung
	// ===================================================================================
	ITextureRegion mParticleWhite,
			mParticleYellow;
	// ===============================================================================================
	// Đường dẫn đến ảnh pause game screen
	// ==============================================================================================
	private ITextureRegion mBgTexture_Pause,
			mBgTexture_Pause_Button;
	private ITiledTextureRegion mTextureMenuMain_Pause,
			mTexturePlay_Pause;

	// ======================================================================================
	// Đường dẫn dùng để show hiệu ứng đáp án Đúng - Sai
	// ========================================================================================
	private ITextureRegion mNoteCorrect, mNoteWrong;

	// ===========================================================
	// Methods
	// ===========================================================
	/**
	 * Day la ham duoc goi khi thay doi background
	 */
	public void changeTextureBackground(int number) {
		// Drops the previous strip's source first, so the new image can take the same origin 0,0
		// without sharing the atlas with the old one. If loadMenuScreenResources has not run, the
		// atlas is null and this line throws NullPointerException.
		this.mBitmapTextureAreas.clearTextureAtlasSources();

		// Builds the path from number, so 3 reads gfx/background/monkey3.png, and splits it into 4
		// columns by 1 row. The region this call returns is not stored, so mABGMenu_MonkeyTexture
		// keeps the region made by loadMenuScreenResources at the same atlas origin.
		BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				this.mBitmapTextureAreas,
				Cons.main.getAssets(),
				"gfx/background/monkey" + number + ".png", 0, 0, 4, 1);
	}

	/**
	 * Load cac resource cho man loading
	 */
	public void loadingGameResource() {
		// createDataResource does not call this method, so the loading-screen getters return null
		// until it is invoked separately.
		this.mLoadingLogoTexture = ResourceFactory.createTextureRegion("gfx/loading/logo.png");
		this.mBGloadingTexture = ResourceFactory.createTextureRegion("gfx/loading/bgloadinggame.png");
		this.mBGloadingTitleTexture = ResourceFactory.createTextureRegion("gfx/loading/loading.png");
		this.mALoadingTexture = ResourceFactory.createTiledTextureRegion("gfx/loading/processbar.png", 1, 16);
	}

	/**
	 * Load cac resource cho MainMenu
	 */
	public void loadMenuScreenResources() {
		// A fresh 600 by 200 atlas is made on every call. The strip drawn from it uses bilinear
		// filtering with premultiplied alpha.
		this.mBitmapTextureAreas = new BitmapTextureAtlas(
				Cons.main.getTextureManager(), 600, 200,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Places monkey0.png at the atlas origin, split into 4 columns and 1 row; a strip 600
		// pixels wide, for example, would yield four frames 150 pixels wide.
		// changeTextureBackground later swaps the image at this same origin.
		this.mABGMenu_MonkeyTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBitmapTextureAreas,
				Cons.main.getAssets(),
				"gfx/background/monkey0.png", 0, 0, 4, 1);
		// Hands the atlas to the texture manager only after the strip source has been added to it.
		Cons.main.getTextureManager().loadTexture(this.mBitmapTextureAreas);
		// The title comes through ResourceFactory rather than this atlas, so clearing the atlas
		// sources in changeTextureBackground leaves it untouched.
		this.mMenuTitle = ResourceFactory.createTextureRegion("gfx/menu/title_menu.png");
	}

	/**
	 * Loads the menu and in-game button images. All except the info board are tiled regions, built
	 * with the same 1, 2 grid arguments.
	 */
	public void loadButtonGame() {
		this.mButtomClearMusic = ResourceFactory.createTiledTextureRegion("gfx/bn/music_option.png", 1, 2);
		this.mButtomClearMusicEffect = ResourceFactory.createTiledTextureRegion("gfx/bn/sound_option.png", 1, 2);
		this.mButtomAbout = ResourceFactory.createTiledTextureRegion("gfx/bn/about.png", 1, 2);

		this.mButtomBack = ResourceFactory.createTiledTextureRegion("gfx/bn/Back.png", 1, 2);
		this.mInFo = ResourceFactory.createTextureRegion("gfx/bn/info_board.png");
		this.mButtomHighScore = ResourceFactory.createTiledTextureRegion("gfx/bn/bnhighscore.png", 1, 2);

		this.mButtomPause = ResourceFactory.createTiledTextureRegion("gfx/bn/pause.png", 1, 2);
		this.mButtomPlay = ResourceFactory.createTiledTextureRegion("gfx/bn/playgame.png", 1, 2);
	}

	/**
	 * A single background region that getBgTexture returns once this method has run.
	 */
	public void loadBackgroundScreenResources() {
		this.mbgTexture = ResourceFactory.createTextureRegion("gfx/background/monkeybg.png");
	}

	public void loadGameScreenResources() {
		// Reads four frames, frame0.png to frame3.png. The array is rebuilt on each call, and
		// getmNumberFrame hands out this same array rather than a copy.
		this.mNumberFrame = new ITextureRegion[4];
		for (int i = 0; i < 4; i++) {
			this.mNumberFrame[i] = ResourceFactory.createTextureRegion("gfx/pgame/frame" + i + ".png");
		}

		this.mBackgroundGame = ResourceFactory.createTextureRegion(
				"gfx/pgame/bg_playgame.png");
		this.mBGScoreInfor = ResourceFactory.createTextureRegion(
				"gfx/pgame/bg_scoreinfor.png");
		this.mTableLeftTexture = ResourceFactory.createTextureRegion("gfx/pgame/tableleft.png");
		this.mTableRightTexture = ResourceFactory.createTextureRegion("gfx/pgame/tableleft.png");
		this.mCreeperTexture = ResourceFactory.createTextureRegion("gfx/pgame/creeper_monkey.png");
	}

	/**
	 * Gift images form two sets: tiled icons directly under gfx/gifts, and plain regions under
	 * gfx/gifts/rd for the random gift panel, where only the hidden gift is tiled.
	 */
	public void loadGiftsGameResource() {
		this.mbgGiftsBonus = ResourceFactory.createTextureRegion("gfx/gifts/bggift.png");
		this.mbgGiftsCard = ResourceFactory.createTextureRegion("gfx/gifts/bgcart.png");
		this.mGiftsCard = ResourceFactory.createTiledTextureRegion("gfx/gifts/carts.png", 1, 2);
		this.mGiftsDoubleBonus = ResourceFactory.createTiledTextureRegion("gfx/gifts/doublebonus.png", 1, 2);
		this.mGiftsTripleBonus = ResourceFactory.createTiledTextureRegion("gfx/gifts/triplebonus.png", 1, 2);
		this.mGiftsHint = ResourceFactory.createTiledTextureRegion("gfx/gifts/hints.png", 1, 2);
		this.mGiftsChangeValues = ResourceFactory.createTiledTextureRegion("gfx/gifts/changevalue.png", 1, 2);
		this.mGiftsTimeBonus = ResourceFactory.createTiledTextureRegion("gfx/gifts/timebonus.png", 1, 2);
		this.mbgRandomGifts = ResourceFactory.createTextureRegion("gfx/gifts/rd/bgrandomgift.png");
		this.mRandomGiftsHide = ResourceFactory.createTiledTextureRegion("gfx/gifts/rd/hidegift.png", 1, 2);
		this.mRandomGiftsChangeBonus = ResourceFactory.createTextureRegion(
				"gfx/gifts/rd/randomchangevalue.png");
		this.mRandomGiftsDoubleBonus = ResourceFactory.createTextureRegion(
				"gfx/gifts/rd/randomdoublebonus.png");
		this.mRandomGiftsHintBonus = ResourceFactory.createTextureRegion(
				"gfx/gifts/rd/randomhints.png");
		this.mRandomGiftsTimeBonus = ResourceFactory.createTextureRegion(
				"gfx/gifts/rd/randomtimebonus.png");
		this.mRandomGiftsTripleBonus = ResourceFactory.createTextureRegion(
				"gfx/gifts/rd/randomtriplebonus.png");

	}

	public void loadImgWinGame() {
		this.mOKWinTexture = ResourceFactory.createTextureRegion("gfx/bn/win_ok.png");
		this.mBGWinTexture = ResourceFactory.createTextureRegion("gfx/bn/bg_win.png");
	}

	public void loadImgHighScore() {
		this.mbgHightScoreTexture = ResourceFactory.createTextureRegion("gfx/hscore/bghighscore.png");
		this.mHightScoreOK = ResourceFactory.createTextureRegion("gfx/hscore/win_ok.png");
	}

	/**
	 * Loads particle images used by more than one screen. The two fields have package access, so
	 * other classes in this package can read them without the getters.
	 */
	public void loadMultiPurposesResources() {
		this.mParticleWhite = ResourceFactory.createTextureRegion("gfx/ps/white.png");
		this.mParticleYellow = ResourceFactory.createTextureRegion("gfx/ps/yellow.png");
	}

	/**
	 * Loads the pause screen: two plain backgrounds and two tiled buttons, all from gfx/pg.
	 */
	public void loadImgPauseGame() {
		this.mBgTexture_Pause = ResourceFactory.createTextureRegion("gfx/pg/bgpause.png");
		this.mBgTexture_Pause_Button = ResourceFactory.createTextureRegion("gfx/pg/bg_button.png");
		this.mTextureMenuMain_Pause = ResourceFactory.createTiledTextureRegion("gfx/pg/menu_pause.png", 1, 2);
		this.mTexturePlay_Pause = ResourceFactory.createTiledTextureRegion("gfx/pg/button_play_pause.png", 1, 2);
	}

	/**
	 * Null until loadBackgroundScreenResources has run, either directly or through
	 * createDataResource.
	 */
	public ITextureRegion getBgTexture() {
		return mbgTexture;
	}

	public ITiledTextureRegion getmCoralLeft() {
		return mCoralLeft;
	}

	public ITiledTextureRegion getmCoralRight() {
		return mCoralRight;
	}

	/**
	 * Returns the region made by loadMenuScreenResources; changeTextureBackground never reassigns
	 * this field.
	 */
	public ITiledTextureRegion getmABGMenu_MonkeyTexture() {
		return mABGMenu_MonkeyTexture;
	}

	public ITiledTextureRegion getmAMenuMonkeyLeft() {
		return mAMenuMonkeyLeft;
	}

	public ITextureRegion getmMenuTitle() {
		return mMenuTitle;
	}

	/**
	 * The button getters return null until loadButtonGame has run.
	 */
	public ITiledTextureRegion getmClearMusicEffect() {
		return mButtomClearMusicEffect;
	}

	public ITiledTextureRegion getmClearMusic() {
		return mButtomClearMusic;
	}

	public ITiledTextureRegion getmButtomAbout() {
		return mButtomAbout;
	}

	public ITiledTextureRegion getmButtomBack() {
		return mButtomBack;
	}

	public ITextureRegion getmInFo() {
		return mInFo;
	}

	public ITiledTextureRegion getmButtomPause() {
		return mButtomPause;
	}

	public ITiledTextureRegion getmButtomHighScore() {
		return mButtomHighScore;
	}

	public ITiledTextureRegion getmButtomPlay() {
		return mButtomPlay;
	}

	/**
	 * Filled by loadImgWinGame.
	 */
	public ITextureRegion getmBGWinTexture() {
		return mBGWinTexture;
	}

	public ITextureRegion getmOKWinTexture() {
		return mOKWinTexture;
	}

	/**
	 * Filled by loadImgHighScore.
	 */
	public ITextureRegion getMbgHightScoreTexture() {
		return mbgHightScoreTexture;
	}

	public ITextureRegion getmHightScoreOK() {
		return mHightScoreOK;
	}

	/**
	 * The pause getters are filled by loadImgPauseGame.
	 */
	public ITiledTextureRegion getmTexturePlay_Pause() {
		return mTexturePlay_Pause;
	}

	public ITiledTextureRegion getmTextureMenuMain_Pause() {
		return mTextureMenuMain_Pause;
	}

	public ITextureRegion getmBgTexture_Pause() {
		return mBgTexture_Pause;
	}

	public ITextureRegion getMBgTexture_Pause_Button() {
		return mBgTexture_Pause_Button;
	}

	public ITextureRegion getMBackgroundGame() {
		return mBackgroundGame;
	}

	public ITextureRegion getMBGScoreInfor() {
		return mBGScoreInfor;
	}

	/**
	 * Returns the internal array itself, so writing into it changes what every later caller sees.
	 * It is null before loadGameScreenResources runs.
	 */
	public ITextureRegion[] getmNumberFrame() {
		return mNumberFrame;
	}

	public ITextureRegion getmTableRightTexture() {
		return mTableRightTexture;
	}

	public ITextureRegion getmCreeperTexture() {
		return mCreeperTexture;
	}

	public ITextureRegion getmTableLeftTexture() {
		return mTableLeftTexture;
	}

	/**
	 * The four loading getters stay null unless loadingGameResource was called, because
	 * createDataResource skips that loader.
	 */
	public ITextureRegion getMBGloadingTexture() {
		return mBGloadingTexture;
	}

	public ITextureRegion getMloadingTitleTexture() {
		return mBGloadingTitleTexture;
	}

	public ITiledTextureRegion getmALoadingTexture() {
		return mALoadingTexture;
	}

	public ITextureRegion getMLoadingLogoTexture() {
		return mLoadingLogoTexture;
	}

	/**
	 * The gift getters are null until loadGiftsGameResource has run.
	 */
	public ITiledTextureRegion getmGiftsCard() {
		return mGiftsCard;
	}

	public ITiledTextureRegion getmGiftsDoubleBonus() {
		return mGiftsDoubleBonus;
	}

	public ITiledTextureRegion getmGiftsTripleBonus() {
		return mGiftsTripleBonus;
	}

	public ITiledTextureRegion getmGiftsHint() {
		return mGiftsHint;
	}

	public ITiledTextureRegion getmGiftsTimeBonus() {
		return mGiftsTimeBonus;
	}

	public ITiledTextureRegion getmGiftsChangeValues() {
		return mGiftsChangeValues;
	}

	public ITextureRegion getMbgGiftsCard() {
		return mbgGiftsCard;
	}

	public ITextureRegion getMbgGiftsBonus() {
		return mbgGiftsBonus;
	}

	public ITextureRegion getMbgRandomGifts() {
		return mbgRandomGifts;
	}

	public ITiledTextureRegion getmRandomGiftsHide() {
		return mRandomGiftsHide;
	}

	public ITextureRegion getmRandomGiftsDoubleBonus() {
		return mRandomGiftsDoubleBonus;
	}

	public ITextureRegion getmRandomGiftsHintBonus() {
		return mRandomGiftsHintBonus;
	}

	public ITextureRegion getmRandomGiftsTripleBonus() {
		return mRandomGiftsTripleBonus;
	}

	public ITextureRegion getmRandomGiftsTimeBonus() {
		return mRandomGiftsTimeBonus;
	}

	public ITextureRegion getmRandomGiftsChangeBonus() {
		return mRandomGiftsChangeBonus;
	}

	/**
	 * Filled by loadMultiPurposesResources.
	 */
	public ITextureRegion getParticleWhiteTextureRegion() {
		return mParticleWhite;
	}

	public ITextureRegion getParticleYellowTextureRegion() {
		return mParticleYellow;
	}

	public ITextureRegion getmNoteCorrect() {
		return mNoteCorrect;
	}

	public ITextureRegion getmNoteWrong() {
		return mNoteWrong;
	}

	/**
	 * Runs every group loader except loadingGameResource. The menu loader goes first, so the atlas
	 * exists before any later step. Calling this again creates a new menu atlas and assigns new
	 * regions to every field it loads.
	 */
	public void createDataResource() {
		// Must come before any changeTextureBackground call, because only this loader creates
		// mBitmapTextureAreas.
		loadMenuScreenResources();
		loadButtonGame();
		loadBackgroundScreenResources();
		loadGameScreenResources();
		loadGiftsGameResource();
		loadImgHighScore();
		loadMultiPurposesResources();
		loadImgPauseGame();
		loadImgWinGame();

	}
}
