/*
 * Builds and drives two overlays on the second game screen: a bar of five consumable gift buttons
 * (hint, double bonus, triple bonus, time bonus, change values) and a sliding cart where the same
 * items are bought with Cons.SCORE_BONUS. Cart purchases increment the public sNumber* counters,
 * and taps on the gift bar decrement them and apply their effect to shared Cons state: the score
 * bonus, the game timer, the result text or Cons.uiPlayGame. initGift and initGiftCart must run
 * first, because they create every sprite the other methods use and attach them to
 * Cons.eScreenSecondGameEntity. updateAllGifts is then called to bring each button's tile, touch
 * registration and count label in line with the counters. visibleGift and visibleCart show a panel
 * and route its taps through Cons.scene.
 */
package com.obtaro.ui;

import android.opengl.GLES20;

import com.obtaro.common.Cons;
import com.obtaro.common.SFX;
import com.obtaro.resource.ObjectFactory;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class UiGiftsGame {

	/**
	 * Owned-item counters, raised by cart purchases, lowered by gift-bar taps and zeroed by
	 * resetValue; public, so other code can also set them directly.
	 */
	public int sNumberDoubleBonus = 0;
	public int sNumberTripleBonus = 0;
	public int sNumberHint = 0;
	public int sNumberTimeBonus = 0;
	public int sNumberChangeBonus = 0;
	/**
	 * Cap applied to Cons.SCORE_BONUS after a double or triple bonus, e.g. 6,000,000 doubled is
	 * 12,000,000, which is clamped to 9,999,999.
	 */
	public long MAX_BONUS = 9999999;
	/**
	 * GIFTGAME
	 */
	public Sprite sBGGiftSprite;
	/**
	 * Count labels attached as children of the gift buttons; updateValueGiftText rewrites them
	 * from the counters.
	 */
	private Text tDoubleBonus;
	private Text tTripleBonus;
	private Text tHint;
	private Text tTimeBonus;
	private Text tChangevalue;

	/**
	 * Gift-bar buttons. Tile 0 is the normal look, and tile 1 shows either a pressed button or a
	 * used-up one.
	 */
	private AnimatedSprite aHint;
	private AnimatedSprite aDoubleBonus;
	private AnimatedSprite aTripleBonus;
	private AnimatedSprite aTimeBonus;
	private AnimatedSprite aChangesValue;
	/**
	 * Horizontal gap in pixels between neighbouring gift buttons.
	 */
	private int PADDING = 5;

	/**
	 * Centred "Result is ..." message that a hint shows for three seconds.
	 */
	private Text tResult;

	/**
	 * GIFTCART
	 */

	public Sprite sBGCartSprite;
	/**
	 * Price labels on the cart buttons, built once from the Cons.MONEY_* values in initGiftCart
	 * and not rewritten afterwards.
	 */
	private Text tMoneyDoubleBonus;
	private Text tMoneyTripleBonus;
	private Text tMoneyHint;
	private Text tMoneyTimeBonus;
	private Text tMoneyChangevalue;
	/**
	 * Red message shown when a cart purchase costs more than the current balance.
	 */
	private Text tNote;

	/**
	 * Cart buttons; each release buys one of its item if the balance allows.
	 */
	private AnimatedSprite aSHint;
	private AnimatedSprite aSDoubleBonus;
	private AnimatedSprite aSTripleBonus;
	private AnimatedSprite aSTimeBonus;
	private AnimatedSprite aSChangesValue;
	/**
	 * Tab that slides the cart panel in and out; it stays on screen while the panel is off it.
	 */
	private AnimatedSprite aCartSprite;

	/**
	 * Builds the gift bar centred on x = 360 at the bottom of the camera, with hint in the middle,
	 * triple and then double to its left, and time and then change values to its right.
	 * Construction order matters, because each neighbour's x is computed from the x and width of a
	 * sprite built before it.
	 */
	public void initGift() {

		// x centres the background on 360, and y puts its bottom edge on Cons.CAM_HEIGHT; alpha 0
		// hides only the background image, while the child buttons keep their own alpha.
		sBGGiftSprite = new Sprite(360.0f - Cons.res.getMbgGiftsBonus()
				.getWidth() / 2.0f, Cons.CAM_HEIGHT
				- Cons.res.getMbgGiftsBonus().getHeight(),
				Cons.res.getMbgGiftsBonus(),
				ObjectFactory.getVertexBufferObjectManager());
		sBGGiftSprite.setAlpha(0);

		// Positions are local to the background, so this centres the hint inside it; y = 1 keeps
		// the row one pixel below its top edge.
		aHint = new AnimatedSprite(Cons.res.getMbgGiftsBonus().getWidth() / 2f
				- Cons.res.getmGiftsHint().getWidth() / 2f, 1,
				Cons.res.getmGiftsHint(),
				ObjectFactory.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				// The pressed tile shows on every press, but the click only sounds when a hint is
				// owned; on release the tile returns to 0, and only a positive count shows the
				// result and consumes one.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if (sNumberHint > 0)
						SFX.playSound(SFX.sndClick);
					aHint.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aHint.setCurrentTileIndex(0);
					if (sNumberHint > 0) {
						// Shows Cons.RESULT for three seconds before the counter drops, so the
						// last hint still displays.
						TimeVisibleTextResult();
						sNumberHint--;
					}
				}
				return true;
			}
		};
		aHint.setCurrentTileIndex(0);

		// Places the right edge of triple PADDING pixels left of the hint, e.g. hint at x 100 and
		// triple 60 wide gives 100 - 65 = 35.
		aTripleBonus = new AnimatedSprite(aHint.getX()
				- (Cons.res.getmGiftsTripleBonus().getWidth() + PADDING), 1,
				Cons.res.getmGiftsTripleBonus(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if (sNumberTripleBonus > 0)
						SFX.playSound(SFX.sndClick);
					aTripleBonus.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aTripleBonus.setCurrentTileIndex(0);
					if (sNumberTripleBonus > 0) {
						sNumberTripleBonus--;
						// Triples the shared bonus and clamps it, e.g. 4,000,000 becomes
						// 12,000,000 and then 9,999,999.
						Cons.SCORE_BONUS *= 3;
						if (Cons.SCORE_BONUS > MAX_BONUS)
							Cons.SCORE_BONUS = MAX_BONUS;
					}
				}
				return true;
			}
		};
		aTripleBonus.setCurrentTileIndex(0);

		// Same left-of rule, relative to triple, so double ends up leftmost.
		aDoubleBonus = new AnimatedSprite(aTripleBonus.getX()
				- (Cons.res.getmGiftsDoubleBonus().getWidth() + PADDING), 1,
				Cons.res.getmGiftsDoubleBonus(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if (sNumberDoubleBonus > 0)
						SFX.playSound(SFX.sndClick);
					aDoubleBonus.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aDoubleBonus.setCurrentTileIndex(0);

					if (sNumberDoubleBonus > 0) {
						sNumberDoubleBonus--;
						// Doubles the shared bonus with the same clamp as triple, e.g. 3,000,000
						// becomes 6,000,000 and is kept as is.
						Cons.SCORE_BONUS *= 2;
						if (Cons.SCORE_BONUS > MAX_BONUS)
							Cons.SCORE_BONUS = MAX_BONUS;
					}
				}
				return true;
			}
		};
		aDoubleBonus.setCurrentTileIndex(0);

		// Starts PADDING pixels right of the hint's right edge.
		aTimeBonus = new AnimatedSprite(aHint.getX() + aHint.getWidth() + PADDING, 1,
				Cons.res.getmGiftsTimeBonus(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if (sNumberTimeBonus > 0)
						SFX.playSound(SFX.sndClick);
					aTimeBonus.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aTimeBonus.setCurrentTileIndex(0);

					if (sNumberTimeBonus > 0) {
						sNumberTimeBonus--;
						// Extends the shared game timer's duration by 60 seconds, measured from
						// its current setting.
						Cons.timerHandler.setTimerSeconds(Cons.timerHandler
								.getTimerSeconds() + 60);
					}
				}
				return true;
			}
		};
		aTimeBonus.setCurrentTileIndex(0);

		// Starts PADDING pixels right of the time button, so it sits rightmost.
		aChangesValue = new AnimatedSprite(aTimeBonus.getX() + aTimeBonus.getWidth() + PADDING, 1,
				Cons.res.getmGiftsChangeValues(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if (sNumberChangeBonus > 0)
						SFX.playSound(SFX.sndClick);
					aChangesValue.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aChangesValue.setCurrentTileIndex(0);

					if (sNumberChangeBonus > 0) {
						sNumberChangeBonus--;
						// The effect of this item is left entirely to
						// Cons.uiPlayGame.changesValuesBonus.
						Cons.uiPlayGame.changesValuesBonus();
					}
				}
				return true;
			}
		};
		aChangesValue.setCurrentTileIndex(0);

		// Each label starts as "0" with room for 50 characters, at (1, 1) in its button's local
		// space.
		tDoubleBonus = new Text(1, 1, Cons.font, "0", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tTripleBonus = new Text(1, 1, Cons.font, "0", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tHint = new Text(1, 1, Cons.font, "0", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tTimeBonus = new Text(1, 1, Cons.font, "0", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tChangevalue = new Text(1, 1, Cons.font, "0", 50,
				ObjectFactory.getVertexBufferObjectManager());

		tChangevalue.setColor(Color.YELLOW);
		tHint.setColor(Color.YELLOW);
		tTripleBonus.setColor(Color.YELLOW);
		tDoubleBonus.setColor(Color.YELLOW);
		tTimeBonus.setColor(Color.YELLOW);

		aHint.attachChild(tHint);
		aTripleBonus.attachChild(tTripleBonus);
		aDoubleBonus.attachChild(tDoubleBonus);
		aTimeBonus.attachChild(tTimeBonus);
		aChangesValue.attachChild(tChangevalue);

		sBGGiftSprite.attachChild(aHint);
		sBGGiftSprite.attachChild(aTripleBonus);
		sBGGiftSprite.attachChild(aDoubleBonus);
		sBGGiftSprite.attachChild(aTimeBonus);
		sBGGiftSprite.attachChild(aChangesValue);

		sBGGiftSprite.setVisible(false);

		// The bar stays hidden until visibleGift(true) shows it and registers its touch areas.
		Cons.eScreenSecondGameEntity.attachChild(sBGGiftSprite);

		// Created with room for 100 characters and then centred on x = 360; visibleTextResult
		// replaces its text and centres it again.
		tResult = new Text(360f, 240f,
				Cons.font_w, "Resutl is " + Cons.RESULT, 100,
				ObjectFactory.getVertexBufferObjectManager());
		tResult.setPosition(360f - tResult.getWidth() / 2, tResult.getY());
		tResult.setVisible(false);

		Cons.eScreenSecondGameEntity.attachChild(tResult);
	}

	/**
	 * A label is rewritten only when its counter differs from the tag, which caches the last value
	 * written, so repeated calls with unchanged counts rebuild no text. Negative counters are
	 * skipped and leave the old value on screen.
	 */
	public void updateValueGiftText() {

		if (sNumberChangeBonus >= 0
				&& sNumberChangeBonus != tChangevalue.getTag()) {
			tChangevalue.setText(String.valueOf(sNumberChangeBonus));
			tChangevalue.setTag(sNumberChangeBonus);
			tChangevalue.invalidateText();
		}

		if (sNumberHint >= 0 && sNumberHint != tHint.getTag()) {
			tHint.setText(String.valueOf(sNumberHint));
			tHint.setTag(sNumberHint);
			tHint.invalidateText();
		}
		if (sNumberTripleBonus >= 0 && sNumberTripleBonus != tTripleBonus.getTag()) {
			tTripleBonus.setText(String.valueOf(sNumberTripleBonus));
			tTripleBonus.setTag(sNumberTripleBonus);
			tTripleBonus.invalidateText();
		}

		if (sNumberDoubleBonus >= 0 && sNumberDoubleBonus != tDoubleBonus.getTag()) {
			tDoubleBonus.setText(String.valueOf(sNumberDoubleBonus));
			tDoubleBonus.setTag(sNumberDoubleBonus);
			tDoubleBonus.invalidateText();
		}
		if (sNumberTimeBonus >= 0 && sNumberTimeBonus != tTimeBonus.getTag()) {
			tTimeBonus.setText(String.valueOf(sNumberTimeBonus));
			tTimeBonus.setTag(sNumberTimeBonus);
			tTimeBonus.invalidateText();
		}

	}

	/**
	 * The tile index doubles as state here: tile 0 means usable and registered, tile 1 means used
	 * up and unregistered. Tile 1 also shows while a usable button is held down, so the button is
	 * unregistered before it is registered again and is never held twice.
	 */
	public void updateVisibleGiftChangesValues() {
		// Trace: a tap that drops the count from 1 to 0 leaves tile 0 after release, so the next
		// call switches to tile 1 and unregisters the button, which then takes no more taps.
		if (sNumberChangeBonus <= 0
				&& aChangesValue.getCurrentTileIndex() == 0) {
			aChangesValue.setCurrentTileIndex(1);
			Cons.scene.unregisterTouchArea(aChangesValue);
		}
		// Trace: a cart purchase raises the count from 0 to 1, and this branch restores tile 0 and
		// the touch area; it also runs while a usable button is held on tile 1.
		if (sNumberChangeBonus > 0 && aChangesValue.getCurrentTileIndex() == 1) {
			aChangesValue.setCurrentTileIndex(0);
			Cons.scene.unregisterTouchArea(aChangesValue);
			Cons.scene.registerTouchArea(aChangesValue);
		}
	}

	/**
	 * Same tile-as-state rule as updateVisibleGiftChangesValues, applied to the double bonus; the
	 * triple, time and hint methods below repeat it for their own buttons.
	 */
	public void updateVisibleGiftDoubleBonus() {
		if (sNumberDoubleBonus <= 0
				&& aDoubleBonus.getCurrentTileIndex() == 0) {
			aDoubleBonus.setCurrentTileIndex(1);
			Cons.scene.unregisterTouchArea(aDoubleBonus);
		}
		if (sNumberDoubleBonus > 0 && aDoubleBonus.getCurrentTileIndex() == 1) {
			aDoubleBonus.setCurrentTileIndex(0);
			Cons.scene.unregisterTouchArea(aDoubleBonus);
			Cons.scene.registerTouchArea(aDoubleBonus);
		}
	}

	public void updateVisibleGiftTripleBonus() {
		if (sNumberTripleBonus <= 0
				&& aTripleBonus.getCurrentTileIndex() == 0) {
			aTripleBonus.setCurrentTileIndex(1);
			Cons.scene.unregisterTouchArea(aTripleBonus);
		}
		if (sNumberTripleBonus > 0 && aTripleBonus.getCurrentTileIndex() == 1) {
			aTripleBonus.setCurrentTileIndex(0);
			Cons.scene.unregisterTouchArea(aTripleBonus);
			Cons.scene.registerTouchArea(aTripleBonus);
		}
	}

	public void updateVisibleGiftTimeBonus() {
		if (sNumberTimeBonus <= 0 && aTimeBonus.getCurrentTileIndex() == 0) {
			aTimeBonus.setCurrentTileIndex(1);
			Cons.scene.unregisterTouchArea(aTimeBonus);
		}
		if (sNumberTimeBonus > 0 && aTimeBonus.getCurrentTileIndex() == 1) {
			aTimeBonus.setCurrentTileIndex(0);
			Cons.scene.unregisterTouchArea(aTimeBonus);
			Cons.scene.registerTouchArea(aTimeBonus);
		}
	}

	public void updateVisibleGiftHint() {
		if (sNumberHint <= 0 && aHint.getCurrentTileIndex() == 0) {
			aHint.setCurrentTileIndex(1);
			Cons.scene.unregisterTouchArea(aHint);
		}
		if (sNumberHint > 0 && aHint.getCurrentTileIndex() == 1) {
			aHint.setCurrentTileIndex(0);
			Cons.scene.unregisterTouchArea(aHint);
			Cons.scene.registerTouchArea(aHint);
		}
	}

	/**
	 * Syncs the touch state of all five buttons first and then their count labels; each step only
	 * acts on a change, so frequent calls are cheap.
	 */
	public void updateAllGifts() {

		updateVisibleGiftChangesValues();
		updateVisibleGiftDoubleBonus();
		updateVisibleGiftTripleBonus();
		updateVisibleGiftTimeBonus();
		updateVisibleGiftHint();
		// check text
		updateValueGiftText();
	}

	/**
	 * The text is rebuilt from Cons.RESULT on each call and then centred on (360, 240) using its
	 * new measured size, because the width changes with the value.
	 */
	public void visibleTextResult(boolean visible) {
		tResult.setText("Result is "+Cons.RESULT);
		tResult.invalidateText();
		tResult.setPosition(360f - tResult.getWidth() / 2, 240f
				- tResult.getHeight() / 2);

		tResult.setVisible(visible);

		// Grows from 0.8 to 1.5 over one second around the middle of the text's width.
		if (visible && tResult.isVisible())
			tResult.registerEntityModifier(new ScaleAtModifier(1, 0.8f, 1.5f,
					tResult.getWidth() / 2, 15));
	}

	/**
	 * Registers a one-shot 3-second timer on each call, which takes itself off the scene once it
	 * fires. Cons.timerHandlerNote keeps only the newest timer, and TimeVisibleTnote writes to the
	 * same field. An earlier timer still fires and hides the text at its own time.
	 */
	public void TimeVisibleTextResult() {
		visibleTextResult(true);
		// The assignment inside the call both stores the new timer in the shared field and
		// registers it.
		Cons.scene.registerUpdateHandler(Cons.timerHandlerNote = new TimerHandler(
				3, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						visibleTextResult(false);
						// Unregistering itself from its own callback makes the timer fire only
						// once.
						Cons.scene.unregisterUpdateHandler(pTimerHandler);
					}
				}));
	}

	/**
	 * Visibility and touch registration are switched together, because the registration is what
	 * routes taps to the buttons.
	 */
	public void visibleGift(boolean visible) {

		sBGGiftSprite.setVisible(visible);
		if (visible) {
			enableTouchAreaGifts();
		} else {
			unEnableTouchAreaGifts();
		}

	}

	/**
	 * Registers all five buttons whatever their counts; updateAllGifts then takes used-up buttons
	 * off.
	 */
	public void enableTouchAreaGifts() {
		Cons.scene.registerTouchArea(aHint);
		Cons.scene.registerTouchArea(aTripleBonus);
		Cons.scene.registerTouchArea(aDoubleBonus);
		Cons.scene.registerTouchArea(aTimeBonus);
		Cons.scene.registerTouchArea(aChangesValue);
	}

	/**
	 * Removes all five buttons from the scene's touch areas so the bar takes no taps.
	 */
	public void unEnableTouchAreaGifts() {
		Cons.scene.unregisterTouchArea(aHint);
		Cons.scene.unregisterTouchArea(aTripleBonus);
		Cons.scene.unregisterTouchArea(aDoubleBonus);
		Cons.scene.unregisterTouchArea(aTimeBonus);
		Cons.scene.unregisterTouchArea(aChangesValue);
	}

	/**
	 * Each visibleA* method shows or hides a single gift button and keeps its touch area in step
	 * with it.
	 */
	public void visibleAHint(boolean visible) {
		aHint.setVisible(visible);
		if (visible)
			Cons.scene.registerTouchArea(aHint);
		else
			Cons.scene.unregisterTouchArea(aHint);
	}

	public void visibleATripleBonus(boolean visible) {
		aTripleBonus.setVisible(visible);
		if (visible)
			Cons.scene.registerTouchArea(aTripleBonus);
		else
			Cons.scene.unregisterTouchArea(aTripleBonus);
	}

	public void visibleADoubleBonus(boolean visible) {
		aDoubleBonus.setVisible(visible);
		if (visible)
			Cons.scene.registerTouchArea(aDoubleBonus);
		else
			Cons.scene.unregisterTouchArea(aDoubleBonus);
	}

	public void visibleATimeBonus(boolean visible) {
		aTimeBonus.setVisible(visible);
		if (visible)
			Cons.scene.registerTouchArea(aTimeBonus);
		else
			Cons.scene.unregisterTouchArea(aTimeBonus);
	}

	public void visibleAChangevalues(boolean visible) {
		aChangesValue.setVisible(visible);
		if (visible)
			Cons.scene.registerTouchArea(aChangesValue);
		else
			Cons.scene.unregisterTouchArea(aChangesValue);
	}

	/**
	 * Builds the cart panel at x = Cons.CAM_WIDTH, just past the right edge of the screen, at y =
	 * 50. Its five buy buttons sit at x = 1 down a column at y 10, 70, 130, 190 and 250, 60 pixels
	 * apart.
	 */
	public void initGiftCart() {

		sBGCartSprite = new Sprite(Cons.CAM_WIDTH, 50f,
				Cons.res.getMbgGiftsCard(),
				ObjectFactory.getVertexBufferObjectManager());
		sBGCartSprite.setAlpha(0);

		// x = 4 minus the tab's width puts all but 4 pixels of the tab left of the panel, so it
		// stays visible while the panel is off screen; its top edge is at half the panel height.
		aCartSprite = new AnimatedSprite(4- Cons.res.getmGiftsCard().getWidth(), Cons.res.getMbgGiftsCard().getHeight() / 2,
				Cons.res.getmGiftsCard(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Unlike the gift bar, the cart plays the click on every press.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					aCartSprite.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aCartSprite.setCurrentTileIndex(0);
					// When cartShown is true, the panel slides out from 720 minus its width to 720;
					// when false, it slides in the other way. Each slide takes 0.4 s. The start x
					// is fixed rather than read from the current position, so a tap during a slide
					// makes it jump.
					if (cartShown) {
						sBGCartSprite.registerEntityModifier(new MoveModifier(
								0.4f,
								Cons.CAM_WIDTH - sBGCartSprite.getWidth(),
								Cons.CAM_WIDTH, sBGCartSprite.getY(), sBGCartSprite
										.getY()));
						cartShown = false;
					} else {
						sBGCartSprite.registerEntityModifier(new MoveModifier(
								0.4f, Cons.CAM_WIDTH,
								Cons.CAM_WIDTH - sBGCartSprite.getWidth(),
								sBGCartSprite.getY(), sBGCartSprite.getY()));
						cartShown = true;
					}
				}

				return true;
			}

		};
		aCartSprite.setCurrentTileIndex(0);

		// Purchase pattern shared by all five cart buttons: on release, a balance that covers the
		// price buys one and pays for it; otherwise the note shows for two seconds.
		aSDoubleBonus = new AnimatedSprite(1, 10, Cons.res
				.getmGiftsDoubleBonus(), ObjectFactory
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					aSDoubleBonus.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aSDoubleBonus.setCurrentTileIndex(0);

					// The check is >=, so an exact balance buys, e.g. balance 300 and price 300
					// leaves 0. Balance 500 and price 300 buys one and leaves 200; a second tap
					// then shows the note.
					if (Cons.SCORE_BONUS >= Cons.MONEY_DOUBLEBONUS) {
						sNumberDoubleBonus++;
						Cons.SCORE_BONUS -= Cons.MONEY_DOUBLEBONUS;
					} else {
						TimeVisibleTnote();
					}

				}

				return true;
			}

		};
		aSDoubleBonus.setCurrentTileIndex(0);

		// Same purchase pattern, priced at Cons.MONEY_TRIPLEBONUS.
		aSTripleBonus = new AnimatedSprite(1, 70, Cons.res
				.getmGiftsTripleBonus(), ObjectFactory
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					aSTripleBonus.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aSTripleBonus.setCurrentTileIndex(0);

					if (Cons.SCORE_BONUS >= Cons.MONEY_TRIPLEBONUS) {
						sNumberTripleBonus++;
						Cons.SCORE_BONUS -= Cons.MONEY_TRIPLEBONUS;
					} else {
						TimeVisibleTnote();
					}

				}

				return true;
			}
		};

		aSTripleBonus.setCurrentTileIndex(0);

		// Same purchase pattern, priced at Cons.MONEY_TIMEBONUS.
		aSTimeBonus = new AnimatedSprite(1, 130, Cons.res.getmGiftsTimeBonus(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					aSTimeBonus.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aSTimeBonus.setCurrentTileIndex(0);

					if (Cons.SCORE_BONUS >= Cons.MONEY_TIMEBONUS) {
						sNumberTimeBonus++;
						Cons.SCORE_BONUS -= Cons.MONEY_TIMEBONUS;
					} else {
						TimeVisibleTnote();
					}

				}

				return true;
			}

		};
		aSTimeBonus.setCurrentTileIndex(0);

		// Same purchase pattern, priced at Cons.MONEY_CHANGESVALUES.
		aSChangesValue = new AnimatedSprite(1, 190, Cons.res
				.getmGiftsChangeValues(), ObjectFactory
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					aSChangesValue.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aSChangesValue.setCurrentTileIndex(0);

					if (Cons.SCORE_BONUS >= Cons.MONEY_CHANGESVALUES) {
						sNumberChangeBonus++;
						Cons.SCORE_BONUS -= Cons.MONEY_CHANGESVALUES;
					} else {
						TimeVisibleTnote();
					}

				}

				return true;
			}

		};
		aSChangesValue.setCurrentTileIndex(0);

		// Same purchase pattern, priced at Cons.MONEY_HINTBONUS.
		aSHint = new AnimatedSprite(1, 250, Cons.res.getmGiftsHint(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SFX.playSound(SFX.sndClick);
					aSHint.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					aSHint.setCurrentTileIndex(0);

					if (Cons.SCORE_BONUS >= Cons.MONEY_HINTBONUS) {
						sNumberHint++;
						Cons.SCORE_BONUS -= Cons.MONEY_HINTBONUS;
					} else {
						TimeVisibleTnote();
					}

				}

				return true;
			}

		};
		aSHint.setCurrentTileIndex(0);

		// The label reads "<price> $" at (-8, 26) in the button's local space; this label alone
		// turns on GL dithering before its normal draw.
		tMoneyDoubleBonus = new Text(-8, 26, Cons.font,
				String.valueOf(Cons.MONEY_DOUBLEBONUS) + " $", 50,
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				pGLState.enableDither();
				super.preDraw(pGLState, pCamera);
			};
		};
		// GL_SRC_ALPHA with GL_ONE_MINUS_SRC_ALPHA is the standard non-premultiplied alpha blend,
		// applied here to each price label and to the note.
		tMoneyDoubleBonus.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		tMoneyTripleBonus = new Text(-8, 26, Cons.font,
				String.valueOf(Cons.MONEY_TRIPLEBONUS) + " $", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tMoneyTripleBonus.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		tMoneyHint = new Text(-8, 26, Cons.font,
				String.valueOf(Cons.MONEY_HINTBONUS) + " $", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tMoneyHint.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		tMoneyTimeBonus = new Text(-8, 26, Cons.font,
				String.valueOf(Cons.MONEY_TIMEBONUS) + " $", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tMoneyTimeBonus.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		tMoneyChangevalue = new Text(-8, 26, Cons.font,
				String.valueOf(Cons.MONEY_CHANGESVALUES) + " $", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tMoneyChangevalue.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		// Uses Cons.fontMoney and is centred on x = 360 at y = 240, the same point where the
		// result text appears.
		tNote = new Text(192f, 240f,
				Cons.fontMoney, "you don't have enough money", 50,
				ObjectFactory.getVertexBufferObjectManager());
		tNote.setPosition(360f - tNote.getWidth() / 2, tNote.getY());
		tNote.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		tMoneyDoubleBonus.setColor(Color.YELLOW);
		tMoneyTripleBonus.setColor(Color.YELLOW);
		tMoneyHint.setColor(Color.YELLOW);
		tMoneyTimeBonus.setColor(Color.YELLOW);
		tMoneyChangevalue.setColor(Color.YELLOW);

		// Squeezes each price label to 60 percent of its width and leaves its height unchanged.
		tMoneyDoubleBonus.setScaleX(0.6f);
		tMoneyTripleBonus.setScaleX(0.6f);
		tMoneyHint.setScaleX(0.6f);
		tMoneyTimeBonus.setScaleX(0.6f);
		tMoneyChangevalue.setScaleX(0.6f);

		aSHint.attachChild(tMoneyHint);
		aSTripleBonus.attachChild(tMoneyTripleBonus);
		aSDoubleBonus.attachChild(tMoneyDoubleBonus);
		aSTimeBonus.attachChild(tMoneyTimeBonus);
		aSChangesValue.attachChild(tMoneyChangevalue);

		sBGCartSprite.attachChild(aSHint);
		sBGCartSprite.attachChild(aSTripleBonus);
		sBGCartSprite.attachChild(aSDoubleBonus);
		sBGCartSprite.attachChild(aSTimeBonus);
		sBGCartSprite.attachChild(aSChangesValue);
		// Attached last, so the tab draws above the item buttons.
		sBGCartSprite.attachChild(aCartSprite);
		// The cart stays hidden until visibleCart(true) shows it and registers its touch areas.
		sBGCartSprite.setVisible(false);
		// Attached to the same screen entity as the gift bar, so both panels sit in one layer.
		Cons.eScreenSecondGameEntity.attachChild(sBGCartSprite);

		tNote.setVisible(false);
		tNote.setColor(Color.RED);

		Cons.eScreenSecondGameEntity.attachChild(tNote);

	}

	/**
	 * Shows or hides the note; only showing it starts the scale animation.
	 */
	public void visibleTnote(boolean visible) {
		tNote.setVisible(visible);

		// Grows from 0.8 to 1.2 over one second around the middle of the text's width.
		if (visible && tNote.isVisible())
			tNote.registerEntityModifier(new ScaleAtModifier(1, 0.8f, 1.2f,
					tNote.getWidth() / 2, 15));
	}

	/**
	 * Same pattern as TimeVisibleTextResult, with a 2-second one-shot timer stored in the same
	 * shared Cons.timerHandlerNote field.
	 */
	public void TimeVisibleTnote() {
		visibleTnote(true);
		// Stores the new timer in the same shared field as TimeVisibleTextResult and registers it
		// in one step.
		Cons.scene.registerUpdateHandler(Cons.timerHandlerNote = new TimerHandler(
				2, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						visibleTnote(false);
						// Unregisters itself so the note hides once, two seconds after this call.
						Cons.scene.unregisterUpdateHandler(pTimerHandler);
					}
				}));
	}

	/**
	 * The tab is a child of the panel, so hiding the panel hides it as well, and its touch area is
	 * removed along with the others.
	 */
	public void visibleCart(boolean visible) {

		sBGCartSprite.setVisible(visible);
		if (visible) {
			enableTouchAreaCart();
		} else {
			unEnableTouchAreaCart();
		}

	}

	/**
	 * Registers the tab together with the five buy buttons.
	 */
	public void enableTouchAreaCart() {

		Cons.scene.registerTouchArea(aCartSprite);
		Cons.scene.registerTouchArea(aSHint);
		Cons.scene.registerTouchArea(aSTripleBonus);
		Cons.scene.registerTouchArea(aSDoubleBonus);
		Cons.scene.registerTouchArea(aSTimeBonus);
		Cons.scene.registerTouchArea(aSChangesValue);
	}

	/**
	 * Removes the tab and all five buy buttons from the scene's touch areas.
	 */
	public void unEnableTouchAreaCart() {

		Cons.scene.unregisterTouchArea(aCartSprite);
		Cons.scene.unregisterTouchArea(aSHint);
		Cons.scene.unregisterTouchArea(aSTripleBonus);
		Cons.scene.unregisterTouchArea(aSDoubleBonus);
		Cons.scene.unregisterTouchArea(aSTimeBonus);
		Cons.scene.unregisterTouchArea(aSChangesValue);
	}

	/**
	 * True while the panel is slid onto the screen; it starts false to match the off-screen start
	 * position, and each release of the tab flips it.
	 */
	boolean cartShown = false;

	/**
	 * Zeroes only the five counters and leaves the score bonus, labels and touch areas alone; the
	 * next updateAllGifts applies the zeros to the buttons and their labels.
	 */
	public void resetValue() {
		sNumberDoubleBonus = 0;
		sNumberTripleBonus = 0;
		sNumberHint = 0;
		sNumberTimeBonus = 0;
		sNumberChangeBonus = 0;
	}
}
