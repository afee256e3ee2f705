/*
 * Holds the game's shared mutable state as public static fields: engine, camera, scenes, UI
 * screens, fonts and texts, timers, and the numeric settings of a round. Object fields stay null
 * until other code assigns them, so any reader depends on that setup having run first. The numeric
 * fields are plain mutable statics, so a value changed during play persists across rounds until
 * something resets it.
 */
package com.obtaro.common;

import android.os.Handler;
import android.view.Display;

import com.obtaro.MonkeyMathBalanceActivity.MonKeyMathBalance;
import com.obtaro.data.Read_Write_Game;
import com.obtaro.resource.ResourceManager;
import com.obtaro.ui.UIHightScoreGame;
import com.obtaro.ui.UiGiftRandomGame;
import com.obtaro.ui.UiGiftsGame;
import com.obtaro.ui.UiManager;
import com.obtaro.ui.UiMenu;
import com.obtaro.ui.UiPlayGame;
import com.obtaro.ui.UiWinGame;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;

public final class Cons {

	// ===========================================================
	// Constants
	// ===========================================================
	public final static boolean FUHUAPPS = false;
	public static final String FLURRY_PUBLIC_KEY = "YOUR_FLURRY_API_KEY";

	/**
	 * Camera size in pixels; POSITION_START_Y below, at 240, is half of CAM_HEIGHT, the vertical
	 * centre.
	 */
	public static final int CAM_WIDTH = 720;
	public static final int CAM_HEIGHT = 480;

	// ================================================
	public static UiMenu uiMenu;
	public static UiPlayGame uiPlayGame;
	public static UiGiftsGame uiGift;
	public static Read_Write_Game read_write_game;

	public static Text text;
	public static Text textScore;
	public static Text textLevel;
	public static Text textBonus;
	public static Text textTimer;
	public static BitmapFont font;
	public static BitmapFont font_w;
	public static BitmapFont fontMoney;
	public static MonKeyMathBalance main;
	public static Engine engine;
	public static Camera camera;
	public static Scene scene;
	public static CameraScene cameraScene;
	public static Display display;

	public static Handler handler;

	public static ResourceManager res;
	
	
	// Game
	public static Entity eBGScreenGameEntity;
	public static Entity eSecondMenuEntity;
	public static Entity eEntityUIHightScore;
	public static Entity eFirstMenuEntity;
	public static Entity eScreenMainGameEntity;
	public static Entity eScreenSecondGameEntity;
	public static UiManager uiManager;
	
	public static TimerHandler timerHandler;
	public static TimerHandler timerHandlerNote;
	public static TimerHandler timerHandlerGiftRandom;
	
	// Gift and UI
	public static UiGiftRandomGame uiGiftRandom;
	public static UiWinGame uiWinGame;
	
	// HightScore Game
	public static UIHightScoreGame uiHightScore ;
	
	// Runnable
	public static Runnable onBackKeyPressed = null;

	// USE FOR GAME
	
	// các vị trí cột start
	public static float POSITION_START_X_LEFT = 560;
	public static float POSITION_START_X_RIGHT = 160;
	public static float POSITION_START_Y = 240;
	
	// chiều rộng sprite frame
	public static float WIDTH_SPRITE_FRAME = 50;
	
	// map để set kiểu chơi
	public static int MAP_PLAY_GAME = 1;
	
	// mặc định là 4 ô
	public static int BOX_NUMBER = 4;
	
	// Đáp án
	public static int RESULT = 0;
	
	// điểm bonus
	public static long SCORE_BONUS = 0;
	
	// tổng điểm
	public static long SCORE_SCORE = 0;
	
	// level bên phải, bên trái
	public static int SCORE_LEVEL_RIGHT = 1;
	public static int SCORE_LEVEL_LEFT = 1;
	
	// init = 0
	public static int TIMES_WIN = 0;
	
	// Tiền các loại bonus
	public static int MONEY_DOUBLEBONUS = 1000;
	public static int MONEY_TRIPLEBONUS = 1500;
	public static int MONEY_CHANGESVALUES = 500;
	public static int MONEY_TIMEBONUS = 600;
	public static int MONEY_HINTBONUS = 400;
	
	// hiển thị dấu lớn nhỏ
	public static int A_EQUAL_B = 1;
	public static int A_BIGGER_B = 2;
	public static int A_SMALLER_B = 3;
	
	// Trạng thái pause game
	public static boolean PAUSE_GAME = false;
	
	// Giá trị lấy trong bước tạo ô đĩa cân
	// Minimum
	public static int MIN_VALUES_PLAYGAME = 10;
	// Maximum
	public static int MAX_VALUES_PLAYGAME = 20;
	
	// thời gian mỗi màn
	public static int TIME_PLAY_GAME = 2;
	
	public static boolean START_GAME = false;
	
	// enable hightscore
	public static boolean ENABLE_HIGHSCORE = false;
	
	public static boolean ENABLE_ABOUT = false;

	// Khoảng giá trị của từng map
	public static int MIN_MAP_1 = 10;
	public static int MAX_MAP_1 = 20;
	public static int MIN_MAP_2 = 20;
	public static int MAX_MAP_2 = 30;
	public static int MIN_MAP_3 = 30;
	public static int MAX_MAP_3 = 40;
	public static int MIN_MAP_4 = 40;
	public static int MAX_MAP_4 = 50;
	
	
	/**
	 * A fixed seed makes random produce the same sequence on every launch, so for example the
	 * first nextInt(10) is the same each run. SEED is read once, when the class initialises
	 * random, so changing it later does not reseed.
	 */
	public static int SEED = 1234567890;
	public static Random random = new Random(SEED);

	/**
	 * Created once with the class; sprites added by one screen stay visible to every other until
	 * removed.
	 */
	public static ArrayList<Sprite> boxMath = new ArrayList<Sprite>();

}
