/*
 * A draggable number tile: a sprite carrying a text label that the player drags onto a left or
 * right box. On release it either glides into a free spot on that box or snaps back to its spawn
 * point. Each drop then runs Up_And_Down, which compares the two sides through Cons.uiPlayGame and
 * tilts the boxes. Once both sides report BOX_NUMBER/2, the round is judged: equal sides score and
 * schedule a box reset, unequal sides cost points. All game state lives in static Cons fields, so
 * Cons.scene and Cons.uiPlayGame must exist before adTachSprite or any touch reaches the tile.
 */
package com.obtaro.data;

import com.obtaro.common.Cons;
import com.obtaro.common.SFX;
import com.obtaro.effect.ParticleSystemMaster;
import com.obtaro.resource.ObjectFactory;
import com.obtaro.ui.UiPauseGame;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

import android.opengl.GLES20;

public class ItemNumber {

	private Sprite spriteNumber;
	public Text text;
	/**
	 * 0 while the tile is unplaced or back home, 1 once a move onto the left box starts, 2 for the
	 * right box.
	 */
	private int flag = 0;
	private int pos = 0;
	/**
	 * Spawn point, where every rejected drop snaps back to.
	 */
	int x, y;
	/**
	 * Pixel slack around a box when testing a drop; it is also trimmed from the tile's bottom edge
	 * in the vertical test.
	 */
	int margin = 60;

	public ItemNumber(int x, int y, ITextureRegion region, final int zindex) {
		this.x = x;
		this.y = y;

		// Touch down enlarges the tile and raises it above its siblings, move drags it and release
		// resolves the drop.
		spriteNumber = new Sprite(x, y, region,
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					setScale(1.2f);
					bringToFront();

				} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

					// Offsets by half the sprite size so the finger stays at the tile centre; for
					// an 80x80 tile touched at (300,400), the tile is placed at (260,360).
					spriteNumber.setPosition(
							pSceneTouchEvent.getX() - spriteNumber.getWidth()
									/ 2, pSceneTouchEvent.getY()
									- getHeight() / 2);
				}
				// Placement is judged only on release, so intermediate drag positions never
				// trigger a move.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setScale(1f);
					checkPosition();
				}
				// Returning true consumes every action, so touch areas underneath do not also
				// handle it.
				return true;
			}
		};
		spriteNumber.setTag(0);
		spriteNumber.setZIndex(zindex);

		// The label sits near the sprite centre in local coordinates and can hold up to 50
		// characters.
		text = new Text(spriteNumber.getWidth() / 2 - 10,
				spriteNumber.getHeight() / 2 - 8, Cons.font, "0", 50,
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {

				pGLState.enableDither();
				super.preDraw(pGLState, pCamera);

			}
		};

		// Standard alpha blending, so glyph edges blend with whatever is drawn behind the tile.
		text.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

		// As a child, the label follows the tile's position, scale and rotation.
		spriteNumber.attachChild(text);
	}

	/**
	 * The tile receives touches only after this call, because the scene dispatches only to
	 * registered areas.
	 */
	public void adTachSprite(Entity entity) {
		entity.attachChild(spriteNumber);
		unEnable_enableTouchAreaSprite(true);
	}

	/**
	 * Passing false leaves the sprite visible but stops Cons.scene from dispatching touches to it.
	 */
	public void unEnable_enableTouchAreaSprite(boolean enable) {
		if (enable) {
			Cons.scene.registerTouchArea(spriteNumber);
		} else {
			Cons.scene.unregisterTouchArea(spriteNumber);
		}
	}

	/**
	 * A drop counts for a box when the tile's width fits inside the box widened by margin on each
	 * side and its bottom sits just above the box top. Example: box x=100, width 200, y=500 and an
	 * 80x80 tile need tile x ≥ 40, x+80 ≤ 360 and 340 < y < 480. The left box is tested first, so
	 * it wins any overlap.
	 */
	public void checkPosition() {
		// Cleared first; only a starting move animation sets it again.
		setFlag(0);
		if ((spriteNumber.getX() >= Cons.uiPlayGame.spriteleft.getX() - margin)
				&& (spriteNumber.getY() > Cons.uiPlayGame.spriteleft.getY()
						- spriteNumber.getHeight() - 80f)
				&& (spriteNumber.getX() + spriteNumber.getWidth() <= Cons.uiPlayGame.spriteleft
						.getX()
						+ Cons.uiPlayGame.spriteleft.getWidth()
						+ margin)
				&& (spriteNumber.getY() + spriteNumber.getHeight() - margin < Cons.uiPlayGame.spriteleft
						.getY())) {

			// Accepted only while side 1 reports less than half of BOX_NUMBER; otherwise the tile
			// goes home, but the balance is still re-evaluated.
			if (Cons.uiPlayGame.getNumber(1) < Cons.BOX_NUMBER / 2) {
				checkPlayerLeft();
			} else {
				spriteNumber.setPosition(x, y);
				Up_And_Down();
			}

		} else if ((spriteNumber.getX() >= Cons.uiPlayGame.spriteright.getX()
				- margin)
				&& (spriteNumber.getY() > Cons.uiPlayGame.spriteright.getY()
						- spriteNumber.getHeight() - 80f)
				&& (spriteNumber.getX() + spriteNumber.getWidth() <= Cons.uiPlayGame.spriteright
						.getX()
						+ Cons.uiPlayGame.spriteright.getWidth()
						+ margin)
				&& (spriteNumber.getY() + spriteNumber.getHeight() - margin < Cons.uiPlayGame.spriteright
						.getY())) {
			if (Cons.uiPlayGame.getNumber(2) < Cons.BOX_NUMBER / 2) {
				checkPlayerRight();
			} else {
				spriteNumber.setPosition(x, y);
				Up_And_Down();
			}

		}

		else {
			// Dropped outside both boxes: the tile returns home and the boxes are re-evaluated
			// anyway.
			spriteNumber.setPosition(x, y);
			Up_And_Down();
		}
	}

	/**
	 * Resets the tile without animation and without triggering any balance evaluation.
	 */
	public void setPositionStart() {
		spriteNumber.setPosition(x, y);
		flag = 0;
	}

	/**
	 * Moves the tile over 0.1 s to the x from checkNullLeft and to 10 px below (tile height above
	 * the box top). For a box at y=500 and a tile 80 high, that is y=430. Evaluation waits for
	 * onModifierFinished, so Up_And_Down sees the final placement.
	 */
	public void checkPlayerLeft() {

		float toX = Cons.uiPlayGame.checkNullLeft();
		spriteNumber.registerEntityModifier(new MoveModifier(0.1f, spriteNumber
				.getX(), toX, spriteNumber.getY(), Cons.uiPlayGame.spriteleft
				.getY() - spriteNumber.getHeight() + 10, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem)
			{
				// The flag is set as soon as the move begins, before the tile arrives.
				setFlag(1);
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				Up_And_Down();
			}

		}, EaseSineInOut.getInstance()));
	}

	/**
	 * Mirror of checkPlayerLeft for the right box, using checkNullRight and flag 2.
	 */
	public void checkPlayerRight() {

		float toX = Cons.uiPlayGame.checkNullRight();
		spriteNumber.registerEntityModifier(new MoveModifier(0.1f, spriteNumber
				.getX(), toX, spriteNumber.getY(),
				Cons.uiPlayGame.spriteright.getY() - spriteNumber.getHeight()
						+ 10, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier,
							IEntity pItem)
					{
						flag = 2;
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier,
							IEntity pItem)
					{
						Up_And_Down();
					}

				}, EaseSineInOut.getInstance()));

	}

	/**
	 * checkValues is called again for each comparison. A_BIGGER_B lowers the left box and raises
	 * the right, and A_SMALLER_B does the reverse. A full but unequal round plays the error sound,
	 * shows background 1 for 3 s and applies checkUncorrect. A full, equal round shows background
	 * 2, then rewards through checkCorrect.
	 */
	public void Up_And_Down() {

		// A zero result leaves the boxes and score untouched.
		if (Cons.uiPlayGame.checkValues() != 0) {

			if (Cons.uiPlayGame.checkValues() == Cons.A_BIGGER_B) {
				Cons.uiPlayGame.moveLeftDown();
				Cons.uiPlayGame.moveRightUp();

				if (Cons.uiPlayGame.getNumber(1) == Cons.BOX_NUMBER / 2
						&& Cons.uiPlayGame.getNumber(2) == Cons.BOX_NUMBER / 2) {

					SFX.playSound(SFX.snClickNo);
					Cons.res.changeTextureBackground(1);

					// This TimerHandler fires once, 3 seconds later, restoring background 0.
					Cons.scene.registerUpdateHandler(new TimerHandler(3,
							new ITimerCallback() {

								@Override
								public void onTimePassed(TimerHandler pTimer) {
									Cons.res.changeTextureBackground(0);

								}
							}));
					checkUncorrect();

				}

			} else if (Cons.uiPlayGame.checkValues() == Cons.A_SMALLER_B) {
				Cons.uiPlayGame.moveRightDown();
				Cons.uiPlayGame.moveLeftUp();

				if (Cons.uiPlayGame.getNumber(1) == Cons.BOX_NUMBER / 2
						&& Cons.uiPlayGame.getNumber(2) == Cons.BOX_NUMBER / 2) {
					SFX.playSound(SFX.snClickNo);

					Cons.res.changeTextureBackground(1);
					Cons.scene.registerUpdateHandler(new TimerHandler(3,
							new ITimerCallback() {

								@Override
								public void onTimePassed(TimerHandler pTimer) {
									Cons.res.changeTextureBackground(0);

								}
							}));
					checkUncorrect();
				}

			} else if (Cons.uiPlayGame.checkValues() == Cons.A_EQUAL_B) {

				// Equal but not yet full: both boxes return to their start positions and nothing
				// is scored.
				if (Cons.uiPlayGame.getNumber(1) == 0
						|| Cons.uiPlayGame.getNumber(1) < Cons.BOX_NUMBER / 2) {

					Cons.uiPlayGame.moveLeftStart();
					Cons.uiPlayGame.moveRightStart();

				} else if (Cons.uiPlayGame.getNumber(1) == Cons.BOX_NUMBER / 2
						&& Cons.uiPlayGame.getNumber(2) == Cons.BOX_NUMBER / 2) {
					Cons.res.changeTextureBackground(2);
					Cons.scene.registerUpdateHandler(new TimerHandler(3,
							new ITimerCallback() {

								@Override
								public void onTimePassed(TimerHandler pTimer) {
									Cons.res.changeTextureBackground(0);

								}
							}));
					// Box touches are turned off before rewarding; checkCorrect's resetBox follows
					// 0.7 s later.
					Cons.uiPlayGame.enable_UnenableTouchAreaBox(false);
					showWinEffect();
					SFX.playSound(SFX.snClickYes);
					Cons.uiPlayGame.moveLeftStart();
					Cons.uiPlayGame.moveRightStart();

					checkCorrect();
				}
			}

		}

	}

	/**
	 * Each win adds 100 bonus (capped at MAX_BONUS), 50 score and one right-hand level step;
	 * reaching step 11 adds 60 s to the timer at once. After 0.7 s, step 11 rolls over: score goes
	 * up by 100, the left level by 1, and the right step resets to 1.
	 */
	public void checkCorrect() {

		Cons.TIMES_WIN++;
		Cons.SCORE_BONUS += 100;
		if (Cons.SCORE_BONUS > Cons.uiGift.MAX_BONUS) {
			Cons.SCORE_BONUS = Cons.uiGift.MAX_BONUS;
		}
		Cons.SCORE_SCORE += 50;
		Cons.SCORE_LEVEL_RIGHT = Cons.SCORE_LEVEL_RIGHT + 1;
		if (Cons.SCORE_LEVEL_RIGHT == 11) {
			Cons.timerHandler.setTimerSeconds(Cons.timerHandler
					.getTimerSeconds() + 60);
		}

		Cons.scene.registerUpdateHandler(new TimerHandler(0.7f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimer) {
						if (Cons.SCORE_LEVEL_RIGHT == 11) {
							Cons.SCORE_SCORE += 100;
							Cons.SCORE_LEVEL_LEFT++;
							Cons.SCORE_LEVEL_RIGHT = 1;

							// Grows the boxes two at a time while half of BOX_NUMBER is below 5.
							// For example, 6 becomes 8 and then 10, and at 10 (half is 5) growth
							// stops.
							if (Cons.BOX_NUMBER / 2 < 5) {
								Cons.BOX_NUMBER += 2;
								Cons.MAP_PLAY_GAME++;
								Cons.uiPlayGame.setWidthLeft_Right();
							}
						}

						// GIFT RANDOM
						if (Cons.TIMES_WIN == 3) {
							Cons.TIMES_WIN = 0;
							UiPauseGame.showGiftRandom();
						}

						// Runs last so the reset uses the updated BOX_NUMBER and level.
						Cons.uiPlayGame.resetBox();

					}
				}));

	}

	/**
	 * Costs 50 points, with a score at or below 0 held at 0, and ends the current win streak.
	 */
	public void checkUncorrect() {

		if (Cons.SCORE_SCORE <= 0) {
			Cons.SCORE_SCORE = 0;
		} else {
			Cons.SCORE_SCORE -= 50;
		}

		Cons.TIMES_WIN = 0;
	}

	/**
	 * Drops any running move or spin, then turns the tile 720 degrees (two full turns) in 1 s
	 * about its centre.
	 */
	public void changesValues() {
		spriteNumber.clearEntityModifiers();
		spriteNumber.registerEntityModifier(new RotationAtModifier(1, 0, 720,
				spriteNumber.getWidth() / 2, spriteNumber.getHeight() / 2));
	}



	/**
	 * Swaps z-index with the current last child of Cons.eScreenMainGameEntity, then re-sorts.
	 * Example: tile at 3 and last child at 7 become 7 and 3, putting the tile on top.
	 */
	public void bringToFront() {

		int lastIndex = Cons.eScreenMainGameEntity.getLastChild()
				.getZIndex();
		int ownIndex = spriteNumber.getZIndex();
		Cons.eScreenMainGameEntity.getLastChild().setZIndex(ownIndex);
		spriteNumber.setZIndex(lastIndex);

		Cons.eScreenMainGameEntity.sortChildren();

	}

	/**
	 * The timer lives on the particle system itself; after 0.4 s it stops spawning and detaches
	 * the effect from the scene.
	 */
	public void showWinEffect() {

		final SpriteParticleSystem particleSystem = ParticleSystemMaster.createEffectCheers();
		particleSystem.registerUpdateHandler(new TimerHandler(0.4f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimer) {
						particleSystem.setParticlesSpawnEnabled(false);
						particleSystem.detachSelf();
					}
				}));

		Cons.scene.attachChild(particleSystem);
	}

	public Sprite getSpriteNumber() {
		return spriteNumber;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}


}
