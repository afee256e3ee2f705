/*
 * Builds the two-table play screen and keeps its number boxes in step with the tables.
 * createSpriteLeft_Right places the background, an animated sprite, the two tables with a centred
 * creeper on each, and the score panel on Cons.eScreenMainGameEntity. setValueSprite then draws a
 * round of numbers into mang, rotates them and writes them into the boxes in columns, both as text
 * and as sprite tag. The move methods slide a table and its boxes together, checkValues compares
 * the two tables' sums, and checkNullLeft/checkNullRight find a free slot for a box. The sprite
 * fields start null, so createSpriteLeft_Right must run before setWidthLeft_Right, the move
 * methods or the slot searches.
 */
package com.obtaro.ui;

import com.obtaro.common.Cons;
import com.obtaro.data.ItemNumber;
import com.obtaro.resource.ObjectFactory;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class UiPlayGame {

	public Sprite spriteBackground;

	public Sprite spriteright ;

	public Sprite spriteleft;
	public Sprite spriteCreeperLeft ;

	public Sprite spriteCreeperRight;

	private AnimatedSprite sBGMenu_monkey;
	
	public Sprite spriteBGScoreInfo;
	/**
	 * Buffer of box values: a ranDomN method fills its low slots, MessArray rotates it, and
	 * setValueSprite copies slot k into box k. Its 12 slots cap Cons.BOX_NUMBER at 12, or
	 * setValueSprite indexes past the end.
	 */
	private int[] mang = new int[12];
	/**
	 * The number boxes, with list index equal to slot index. A box counts toward the left table
	 * when its flag is 1 and toward the right table when its flag is 2.
	 */
	public ArrayList<ItemNumber> columns = new ArrayList<ItemNumber>();
	/**
	 * Slot pitch in pixels, used both for table widths and for box and slot x positions.
	 */
	private int WIDTH_BOX = 70;

	
	
	
	
	/**
	 * Only the background is attached here. spriteBGScoreInfo is created but attached at the end
	 * of createSpriteLeft_Right, so it is drawn above the tables.
	 */
	public void createBackground(Entity entityBackground) {
		spriteBackground = new Sprite(0, 0,
				Cons.res.getMBackgroundGame(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				// Dithering is switched on for this sprite's draw just before the normal draw
				// runs.
				pGLState.enableDither();
				super.preDraw(pGLState, pCamera);
			}
		};
		entityBackground.attachChild(spriteBackground);
		// Centred horizontally: x = (CAM_WIDTH - panel width) / 2, with y 0.
		spriteBGScoreInfo = new Sprite(
				(Cons.CAM_WIDTH - Cons.res.getMBGScoreInfor()
						.getWidth()) / 2, 0,
				Cons.res.getMBGScoreInfor(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				pGLState.enableDither();
				super.preDraw(pGLState, pCamera);
			}
		};

	}

	public void createBGMenu() {
		// Centred horizontally at y 45. animate(500) shows each frame for 500 ms and loops.
		sBGMenu_monkey = new AnimatedSprite(
				(Cons.CAM_WIDTH - Cons.res
						.getmABGMenu_MonkeyTexture().getWidth())
						/ 2,
				45,
				Cons.res
						.getmABGMenu_MonkeyTexture(),
				ObjectFactory.getVertexBufferObjectManager());
		sBGMenu_monkey.animate(500);
		Cons.eScreenMainGameEntity
				.attachChild(sBGMenu_monkey);
	}

	public void createSpriteLeft_Right() {
		// Background and animated sprite are attached first, so the tables and boxes attached
		// later are drawn over them.
		createBackground(Cons.eScreenMainGameEntity);
		createBGMenu();

		// Table width is BOX_NUMBER / 2 slots with integer division. With 6 boxes the width is 3 *
		// 70 = 210, and x = 360 - (210 + 20) = 130, so the right edge sits at 340 and the gap to
		// the right table at 380 is 40.
		spriteleft = new Sprite(360
				- (Cons.BOX_NUMBER / 2 * WIDTH_BOX + 20),
				Cons.POSITION_START_Y,
				Cons.BOX_NUMBER / 2 * WIDTH_BOX,
				Cons.res
						.getmTableLeftTexture().getHeight(),
						Cons.res.getmTableLeftTexture(),
				ObjectFactory.getVertexBufferObjectManager());
		Cons.eScreenMainGameEntity
				.attachChild(spriteleft);

		spriteright = new Sprite(
				380,
				Cons.POSITION_START_Y,
				Cons.BOX_NUMBER / 2 * WIDTH_BOX,
				Cons.res
						.getmTableRightTexture().getHeight(),
						Cons.res.getmTableRightTexture(),
				ObjectFactory.getVertexBufferObjectManager());
		Cons.eScreenMainGameEntity
				.attachChild(spriteright);

		// The creeper is a child of the table, so its coordinates are relative to the table. y =
		// -height + 5 places it on top of the table, overlapping the edge by 5 pixels. deepCopy
		// gives each creeper its own texture region.
		spriteCreeperRight = new Sprite(
				spriteright.getWidth()
						- Cons.res
								.getmCreeperTexture()
								.getWidth(),
				-Cons.res
						.getmCreeperTexture()
						.getHeight() + 5,
						Cons.res.getmCreeperTexture()
						.deepCopy(),
				ObjectFactory
						.getVertexBufferObjectManager());

		spriteright
				.attachChild(spriteCreeperRight);

		spriteCreeperLeft = new Sprite(spriteleft.getWidth()
				- Cons.res
						.getmCreeperTexture()
						.getWidth(), -Cons.res
						.getmCreeperTexture()
						.getHeight() + 5, Cons.res
						.getmCreeperTexture()
						.deepCopy(),
						ObjectFactory
								.getVertexBufferObjectManager());

		spriteleft
				.attachChild(spriteCreeperLeft);
		
		// This overrides the x given in the constructor and centres each creeper on its table:
		// (table width - creeper width) / 2.
		spriteCreeperRight.setPosition(
				(spriteright.getWidth() - spriteCreeperRight
						.getWidth()) / 2,
						spriteCreeperRight.getY());
		
		spriteCreeperLeft.setPosition(
				(spriteleft.getWidth() - spriteCreeperLeft
						.getWidth()) / 2, spriteCreeperLeft.getY());

		// Attached last so the score panel is drawn above everything created here.
		Cons.eScreenMainGameEntity
				.attachChild(spriteBGScoreInfo);
	}
	/**
	 * Same layout as at creation, but with a 10-pixel margin instead of 20, and the right table at
	 * 370 instead of 380. With 6 boxes the left table goes to x 140 and the right to 370.
	 */
	public void setWidthLeft_Right() {
		spriteleft.setPosition(360
				- (Cons.BOX_NUMBER / 2 * WIDTH_BOX + 10),
				spriteleft.getY());
		spriteleft
				.setWidth(Cons.BOX_NUMBER / 2 * WIDTH_BOX);

		spriteright
				.setPosition(370, spriteright.getY());

		spriteright
				.setWidth(Cons.BOX_NUMBER / 2 * WIDTH_BOX);
		// Drops any update handlers on both tables. Entity modifiers registered by the move
		// methods are not affected.
		spriteright
				.clearUpdateHandlers();
		spriteleft.clearUpdateHandlers();

		// The creepers are centred again because the table widths were just set.
		spriteCreeperRight.setPosition(
				(spriteright.getWidth() - spriteCreeperRight
						.getWidth()) / 2,
						spriteCreeperRight.getY());
		
		spriteCreeperLeft.setPosition(
				(spriteleft.getWidth() - spriteCreeperLeft
						.getWidth()) / 2, spriteCreeperLeft.getY());

	}

	public void enable_UnenableTouchAreaBox(boolean visible) {
		// Walks the first BOX_NUMBER entries of columns, so the list must already hold at least
		// that many boxes.
		for (int k = 0; k < Cons.BOX_NUMBER; k++) {
			columns.get(k).unEnable_enableTouchAreaSprite(visible);
		}
	}

	/**
	 * Runs only while the table is at or above its start y. A table that has already moved down is
	 * left alone.
	 */
	public void moveLeftDown() {
		if (spriteleft.getY() <= Cons.POSITION_START_Y ) {
			// Slides the table to y 280 in 0.5 s with sine easing. The boxes are moved separately,
			// so each move below keeps them 40 pixels above the table.
			spriteleft
					.registerEntityModifier(new MoveModifier(
							0.5f, spriteleft.getX(),
							spriteleft.getX(), spriteleft.getY(),
							280,
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0,
										IEntity arg1) {

									// When the table starts moving, every left box (flag 1) glides
									// to y 240 in 0.4 s, ahead of the table's 0.5 s.
									for (ItemNumber enti : columns) {
										if (enti.getFlag() == 1) {
											enti.getSpriteNumber()
													.registerEntityModifier(
															new MoveModifier(
																	0.4f,
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getY(),
																	240));
										}

									}
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0,
										IEntity arg1) {

									// When the table finishes, the same target is set again with a
									// 0.1 s move. This settles any box that has not reached y 240.
									for (ItemNumber enti : columns) {
										if (enti.getFlag() == 1) {
											enti.getSpriteNumber()
													.registerEntityModifier(
															new MoveModifier(
																	0.1f,
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getY(),
																	240));
										}

									}
								}
							}, EaseSineInOut.getInstance()));

		}
	}

	/**
	 * Same as moveLeftDown for the right table and flag-2 boxes.
	 */
	public void moveRightDown() {
		// Mirrors moveLeftDown: table to y 280 and right boxes (flag 2) to y 240, only when the
		// table is not already below its start y.
		if (spriteright.getY() <= Cons.POSITION_START_Y ) {
			spriteright
					.registerEntityModifier(new MoveModifier(
							0.5f, spriteright.getX(),
							spriteright.getX(),
							spriteright.getY(),
							280,
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0,
										IEntity arg1) {

									for (ItemNumber enti : columns) {
										if (enti.getFlag() == 2) {
											enti.getSpriteNumber()
													.registerEntityModifier(
															new MoveModifier(
																	0.4f,
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getY(),
																	240));
										}

									}
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0,
										IEntity arg1) {

									for (ItemNumber enti : columns) {
										if (enti.getFlag() == 2) {
											enti.getSpriteNumber()
													.registerEntityModifier(
															new MoveModifier(
																	0.1f,
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getY(),
																	240));
										}

									}
								}
							}, EaseSineInOut.getInstance()));

		}
	}

	/**
	 * Runs only while the table is at or below its start y. It moves the table up to y 200 and the
	 * left boxes to y 160.
	 */
	public void moveLeftUp() {
		if (spriteleft.getY() >= Cons.POSITION_START_Y ) {
			spriteleft
					.registerEntityModifier(new MoveModifier(
							0.5f, spriteleft.getX(),
							spriteleft.getX(),
							spriteleft.getY(),
							200,
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0,
										IEntity arg1) {

									for (ItemNumber enti : columns) {
										if (enti.getFlag() == 1) {
											enti.getSpriteNumber()
													.registerEntityModifier(
															new MoveModifier(
																	0.4f,
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getY(),
																	160));
										}

									}
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0,
										IEntity arg1) {

									for (ItemNumber enti : columns) {
										if (enti.getFlag() == 1) {
											enti.getSpriteNumber()
													.registerEntityModifier(
															new MoveModifier(
																	0.1f,
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getY(),
																	160));
										}

									}
								}
							}, EaseSineInOut.getInstance()));

		}
	}

	public void moveRightUp() {
		// Right-table twin of moveLeftUp: table to y 200 and flag-2 boxes to y 160.
		if (spriteright.getY() >= Cons.POSITION_START_Y) {
			spriteright
					.registerEntityModifier(new MoveModifier(
							0.5f, spriteright.getX(),
							spriteright.getX(),
							spriteright.getY(),
							200,
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> arg0,
										IEntity arg1) {

									for (ItemNumber enti : columns) {
										if (enti.getFlag() == 2) {
											enti.getSpriteNumber()
													.registerEntityModifier(
															new MoveModifier(
																	0.4f,
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getY(),
																	160));
										}

									}
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> arg0,
										IEntity arg1) {

									for (ItemNumber enti : columns) {
										if (enti.getFlag() == 2) {
											enti.getSpriteNumber()
													.registerEntityModifier(
															new MoveModifier(
																	0.1f,
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getX(),
																	enti.getSpriteNumber()
																			.getY(),
																	160));
										}

									}
								}
							}, EaseSineInOut.getInstance()));

		}
	}
	/**
	 * Has no position guard, so it always animates the table back to POSITION_START_Y from
	 * wherever it is. The left boxes go to y 200.
	 */
	public void moveLeftStart() {
		spriteleft.registerEntityModifier(new MoveModifier(0.5f,
				spriteleft.getX(), spriteleft.getX(), spriteleft.getY(),
				Cons.POSITION_START_Y, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {

						for (ItemNumber enti : columns) {
							if (enti.getFlag() == 1) {
								enti.getSpriteNumber().registerEntityModifier(
										new MoveModifier(
												0.4f,
												enti.getSpriteNumber().getX(),
												enti.getSpriteNumber().getX(),
												enti.getSpriteNumber().getY(),
												200));
							}

						}
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {

						for (ItemNumber enti : columns) {
							if (enti.getFlag() == 1) {
								enti.getSpriteNumber().registerEntityModifier(
										new MoveModifier(
												0.1f,
												enti.getSpriteNumber().getX(),
												enti.getSpriteNumber().getX(),
												enti.getSpriteNumber().getY(),
												200));
							}

						}
					}
				}, EaseSineInOut.getInstance()));
	}

	/**
	 * Right-table twin of moveLeftStart, with no guard. It returns the table to POSITION_START_Y
	 * and the flag-2 boxes to y 200.
	 */
	public void moveRightStart() {
		spriteright.registerEntityModifier(new MoveModifier(0.5f,
				spriteright.getX(), spriteright.getX(), spriteright.getY(),
				Cons.POSITION_START_Y, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> arg0,
							IEntity arg1) {

						for (ItemNumber enti : columns) {
							if (enti.getFlag() == 2) {
								enti.getSpriteNumber().registerEntityModifier(
										new MoveModifier(
												0.4f,
												enti.getSpriteNumber().getX(),
												enti.getSpriteNumber().getX(),
												enti.getSpriteNumber().getY(),
												200));
							}

						}
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> arg0,
							IEntity arg1) {

						for (ItemNumber enti : columns) {
							if (enti.getFlag() == 2) {
								enti.getSpriteNumber().registerEntityModifier(
										new MoveModifier(
												0.1f,
												enti.getSpriteNumber().getX(),
												enti.getSpriteNumber().getX(),
												enti.getSpriteNumber().getY(),
												200));
							}

						}
					}
				}, EaseSineInOut.getInstance()));
	}

	/**
	 * Lets each box change its own values, then resetBox puts the boxes back at their start
	 * positions and deals a fresh round of numbers.
	 */
	public void changesValuesBonus() {
		for (ItemNumber enti : columns) {
			enti.changesValues();
		}
		resetBox();
	}

	/**
	 * The sums come from sprite tags, which setValueSprite sets to each box's number. Example:
	 * left boxes 3 and 7 against right boxes 4 and 6 give 10 and 10, so the result is A_EQUAL_B.
	 */
	public int checkValues() {
		int totalLeft = 0, totalRight = 0;

		for (ItemNumber enti : columns) {
			if (enti.getFlag() == 1) {
				totalLeft += enti.getSpriteNumber().getTag();
			}
			if (enti.getFlag() == 2) {
				totalRight += enti.getSpriteNumber().getTag();
			}
		}
		// Any pair of ints is equal, smaller or bigger, so the trailing 0 is never returned.
		return (totalLeft == totalRight) ? Cons.A_EQUAL_B
				:(totalLeft < totalRight) ? Cons.A_SMALLER_B
						:((totalLeft > totalRight) ? Cons.A_BIGGER_B : 0);
	}

	/**
	 * Counts the boxes whose flag equals giatri, for example 1 for the left table or 2 for the
	 * right.
	 */
	public int getNumber(int giatri) {
		int k = 0;
		for (ItemNumber item : columns) {
			if (item.getFlag() == giatri)
				k++;
		}
		return k;
	}

	

	/**
	 * Ramdom Value dua theo max min
	 */
	public int getValues() {
		// Starts at 0, so the loop runs at least once whenever MIN_VALUES_PLAYGAME is above 0.
		int a = 0;

		// nextInt gives 0 to MAX - 1. The loop ends only once a draw reaches MIN, so MIN must be
		// below MAX, and MAX above 0. Example: MIN 8 and MAX 15 give a value from 8 to 14.
		while (a < Cons.MIN_VALUES_PLAYGAME) {
			a = Cons.random.nextInt(Cons.MAX_VALUES_PLAYGAME);
	
		}
		return a;
	}
	/**
	 * Random 2 cho cac gia tri trong 1 vung khi can kiem tra
	 */
	public void ranDom2Values() {
		// Fills mang[0..3] as two pairs that each sum to RESULT, e.g. RESULT 10 and a draw of 3
		// gives 3 and 7. Higher slots keep their earlier values.
		Cons.RESULT = getValues();
		// nextInt(RESULT) needs RESULT of at least 1. Each draw can be 0, which leaves its partner
		// equal to RESULT.
		mang[0] = Cons.random.nextInt(Cons.RESULT);
		mang[1] = (Cons.RESULT - mang[0]);
		mang[2] = Cons.random.nextInt(Cons.RESULT);
		mang[3] = (Cons.RESULT - mang[2]);
	}
	/**
	 * Random 3 cho cac gia tri trong 1 vung khi can kiem tra
	 */
	public void ranDom3Values() {
		Cons.RESULT = getValues();
		mang[0] = Cons.random.nextInt(Cons.RESULT);
		// mang[0] < RESULT, so the bound is at least 1. mang[1] is at most RESULT - mang[0] - 1,
		// which leaves mang[2] at 1 or more, e.g. 10: 4, 2, 4.
		mang[1] = Cons.random.nextInt(Cons.RESULT - mang[0]);
		// The remainder is at least 1 after the earlier draws, so the 0 branch is not reached
		// here.
		mang[2] = (Cons.RESULT - mang[0] - mang[1]) < 0 ? 0
				: (Cons.RESULT - mang[0] - mang[1]);

		// The second group of three uses mang[3..5] and is built the same way as the first, so it
		// also sums to RESULT.
		mang[3] = Cons.random.nextInt(Cons.RESULT);
		mang[4] = Cons.random.nextInt(Cons.RESULT - mang[3]);

		if ((Cons.RESULT - mang[3] - mang[4]) < 0) {
			mang[4] = 0;
		} else {
			mang[5] = (Cons.RESULT - mang[3] - mang[4]);
		}

	}
	/**
	 * Random 4 cho cac gia tri trong 1 vung khi can kiem tra
	 */
	public void ranDom4Values() {
		Cons.RESULT = getValues();
		// Each group of four sums to RESULT, e.g. 12: 5, then nextInt(7) = 3, remainder 4, then
		// nextInt(4) = 1, last value 3. The earlier draws always leave a remainder of at least 1.
		mang[0] = Cons.random.nextInt(Cons.RESULT);
		mang[1] = Cons.random.nextInt(Cons.RESULT - mang[0]);

		// Using > 0 rather than >= 0 keeps nextInt from getting a zero bound.
		if ((Cons.RESULT - mang[0] - mang[1]) > 0) {
			mang[2] = Cons.random.nextInt((Cons.RESULT - mang[0] - mang[1]));
			if ((Cons.RESULT - mang[0] - mang[1] - mang[2]) > 0) {
				mang[3] = (Cons.RESULT - mang[0] - mang[1] - mang[2]);

			} else {
				mang[3] = 0;
			}
		} else {
			mang[2] = 0;
			mang[3] = 0;
		}
		// The second group of four is drawn into mang[4..7] by the same steps.
		mang[4] = Cons.random.nextInt(Cons.RESULT);
		mang[5] = Cons.random.nextInt(Cons.RESULT - mang[4]);
		if ((Cons.RESULT - mang[4] - mang[5]) > 0) {

			mang[6] = Cons.random.nextInt((Cons.RESULT - mang[4] - mang[5]));
			if ((Cons.RESULT - mang[4] - mang[5] - mang[6]) > 0) {
				mang[7] = Cons.RESULT - mang[4] - mang[5] - mang[6];
			} else {
				mang[7] = 0;
			}
		} else {
			mang[6] = 0;
			mang[7] = 0;
		}

	}
	/**
	 * Ramdom 5 cho cac gia tri trong 1 vung khi can kiem tra
	 */
	public void ranDom5Values() {
		Cons.RESULT = getValues();
		// Integer halving, so RESULT must be at least 2 (11 gives bound 5). mang[0]+mang[1] and
		// mang[2]+mang[3] each stay below RESULT / 2, so mang[4] takes a positive remainder and
		// the five values sum to RESULT.
		mang[0] = Cons.random.nextInt(Cons.RESULT / 2);
		mang[1] = Cons.random.nextInt(Cons.RESULT / 2 - mang[0]);
		mang[2] = Cons.random.nextInt(Cons.RESULT / 2);
		mang[3] = Cons.random.nextInt(Cons.RESULT / 2 - mang[2]);
		if ((Cons.RESULT - mang[0] - mang[1] - mang[2] - mang[3]) > 0) {

			mang[4] = (Cons.RESULT - mang[0] - mang[1] - mang[2] - mang[3]);
		} else {
			mang[4] = 0;
		}
		// The second group of five is drawn into mang[5..9] by the same steps, again summing to
		// RESULT.
		mang[5] = Cons.random.nextInt(Cons.RESULT / 2);
		mang[6] = Cons.random.nextInt(Cons.RESULT / 2 - mang[5]);
		mang[7] = Cons.random.nextInt(Cons.RESULT / 2);
		mang[8] = Cons.random.nextInt(Cons.RESULT / 2 - mang[7]);
		if ((Cons.RESULT - mang[5] - mang[6] - mang[7] - mang[8]) > 0) {
			mang[9] = (Cons.RESULT - mang[5] - mang[6] - mang[7] - mang[8]);
		} else {
			mang[9] = 0;
		}
	}

	/**
	 * set sprite khi bat dau map
	 */
	public void setSprite() {
		// Gives each new box its position in the list as its z-index, 0 to BOX_NUMBER - 1.
		int zindex = 0;
		// Old boxes have their touch areas disabled and are detached before the list is cleared,
		// so none stays on screen or touchable.
		if (!columns.isEmpty() ){
			for (ItemNumber item:columns){
				item.unEnable_enableTouchAreaSprite(false);
				item.getSpriteNumber().detachSelf();
			}
			columns.clear();
		}
		for (int i = 0; i < Cons.BOX_NUMBER; i++) {
			// Picks one of the first four entries of getmNumberFrame, so that array must hold at
			// least four frames.
			int random = Cons.random.nextInt(4);
			// Boxes form one row at y 350, 70 pixels apart, starting at x = 360 - BOX_NUMBER / 2 *
			// 70. With 6 boxes the x values run from 150 to 500.
			columns.add(new ItemNumber(360 - Cons.BOX_NUMBER/2 * WIDTH_BOX
					+ (i * WIDTH_BOX), 350, Cons.res.getmNumberFrame()[random],
					zindex));
			zindex++;
		}
	}

	/**
	 * set Value Sprite
	 */
	public void setValueSprite() {
		
		// The row is rebuilt only when there are fewer boxes than BOX_NUMBER. Surplus boxes are
		// kept, and the loop below only touches the first BOX_NUMBER.
		if (Cons.BOX_NUMBER > columns.size() || columns.isEmpty() ) {
			setSprite();
		}
		// Each map sets the value range and the group size: two for map 1 up to five for map 4.
		// Any other map number leaves mang as it was, and the old values are written again.
		switch (Cons.MAP_PLAY_GAME) {
			case 1: //map 1
				Cons.MIN_VALUES_PLAYGAME = Cons.MIN_MAP_1;
				Cons.MAX_VALUES_PLAYGAME = Cons.MAX_MAP_1;
				ranDom2Values();
				MessArray();
				break;
			case 2: //map 2
				Cons.MIN_VALUES_PLAYGAME = Cons.MIN_MAP_2;
				Cons.MAX_VALUES_PLAYGAME = Cons.MAX_MAP_2;
				ranDom3Values();
				MessArray();
				break;
			case 3: //map3
				Cons.MIN_VALUES_PLAYGAME = Cons.MIN_MAP_3;
				Cons.MAX_VALUES_PLAYGAME = Cons.MAX_MAP_3;
				ranDom4Values();
				MessArray();
				break;
			case 4: //map4
				Cons.MIN_VALUES_PLAYGAME = Cons.MIN_MAP_4;
				Cons.MAX_VALUES_PLAYGAME = Cons.MAX_MAP_4;
				ranDom5Values();
				MessArray();
				break;
	
		}
		// i always equals k, so box k shows mang[k].
		int i = 0;

		for (int k = 0; k < Cons.BOX_NUMBER; k++) {

			// invalidateText follows setText so that getWidth and getHeight below give the size of
			// the new string, which the centring needs.
			columns.get(k).text
					.setText(String.valueOf(mang[i]));
			columns.get(k).text.invalidateText();
			// Centres the label in its box and moves it 3 pixels down. The text's coordinates are
			// taken relative to the box sprite.
			columns.get(k)
					.text.setPosition(
							(columns.get(k).getSpriteNumber().getWidth() / 2)
									- columns.get(k).text
											.getWidth() / 2,
							(columns.get(k).getSpriteNumber().getHeight() / 2)
									- columns.get(k).text
											.getHeight() / 2
									+ 3);

			// The tag carries the numeric value that checkValues adds up.
			columns.get(k).getSpriteNumber().setTag(mang[i]);
			// An attached box is detached and its touch area disabled before adTachSprite attaches
			// it again, so no box is attached or registered twice.
			if (columns.get(k).getSpriteNumber().hasParent()) {
				columns.get(k).getSpriteNumber()
						.detachSelf();
				columns.get(k).unEnable_enableTouchAreaSprite(false);
			}
			columns.get(k).adTachSprite(Cons.eScreenMainGameEntity);

			i++;
		}

	}

	/**
	 * A coin flip picks a direction, and the pass then rotates the first BOX_NUMBER values by one
	 * place. The forward pass turns [a, b, c, d] into [b, c, d, a], and the backward pass turns it
	 * into [d, a, b, c].
	 */
	public void MessArray() {
		if (Cons.random.nextInt(2) == 1) {
			for (int i = 0; i < Cons.BOX_NUMBER - 1; i++) {
				swapAdd(mang[i], mang[i + 1], i);
			}
		} else {
			for (int i = Cons.BOX_NUMBER - 1; i > 0; i--) {
				swap(mang[i], mang[i - 1], i);
			}
		}
	}

	/**
	 * Writes the two values back in swapped order at index and index + 1. The callers pass the
	 * current values from those two slots.
	 */
	public void swapAdd(int first, int second, int index) {
		mang[index] = second;
		mang[index + 1] = first;
	}

	/**
	 * Swaps into index and index - 1, for the backward pass.
	 */
	public void swap(int first, int second, int index) {
		mang[index] = second;
		mang[index - 1] = first;

	}

	/**
	 * check vi tri null left de add box
	 */
	public float checkNullLeft() {
		// The count of left boxes caps the slot search below.
		int tam = getNumber(1);
		int i = 0;
		// pos stays 0 when every searched slot is taken, so a return of 0 means there is no free
		// position.
		float pos = 0;
		boolean index = false;
		boolean flag = false;
		// First checks whether a left box sits in the first slot: x from table x + 10 up to, but
		// not including, table x + box width.
		for (ItemNumber item : columns) {
			if (item.getFlag() == 1 && (item.getSpriteNumber().getX() >= (spriteleft
					.getX() + 10)
					&& item.getSpriteNumber().getX() < (spriteleft.getX()
							+ item.getSpriteNumber().getWidth()))) {
				index = true;

			}
		}
		// If the first slot is free, the answer is table x + 10. Otherwise later slots at table x
		// + i * 70, for i from 1, are tried until one holds no left box. Example: table x 130 with
		// boxes at 140 and 200 skips 200 (i = 1) and returns 270 (i = 2).
		if (index) {
			do {
				// every slot is taken: no free position
				if (i >= tam) {
					return pos;
				}
				flag = false;
				i++;
				for (ItemNumber item : columns) {
					// The test is exact float equality, so a box only counts as filling a slot if
					// it sits exactly on that slot's x.
					if (item.getFlag() == 1
							&& item.getSpriteNumber().getX() == (spriteleft
									.getX() + (i * WIDTH_BOX))) {
						flag = true;
					}
				}
			} while (flag);
			pos = spriteleft.getX() + (i * WIDTH_BOX);
		} else
			pos = spriteleft.getX() + 10;
		return pos;
	}

	/**
	 * check vi tri null right de add box
	 */
	public float checkNullRight() {
		// Right-table twin of checkNullLeft. It uses flag 2 and spriteright and returns 0 when
		// every slot it tries is taken.
		int tam = getNumber(2);
		int i = 0;
		float pos = 0;
		boolean index = false;
		boolean flag = false;
		for (ItemNumber item : columns) {
			if (item.getFlag() == 2 && (item.getSpriteNumber().getX() >= (spriteright
					.getX() + 10) && item.getSpriteNumber().getX() < (spriteright
					.getX() + item.getSpriteNumber().getWidth()))) {
				index = true;
			}
		}
		if (index) {

			do {
				// every slot is taken: no free position
				if (i >= tam) {
					return pos;
				}
				flag = false;
				i++;
				for (ItemNumber item : columns) {
					if (item.getFlag() == 2
							&& item.getSpriteNumber().getX() == (spriteright
									.getX() + (i * WIDTH_BOX))) {
						flag = true;
					}
				}
			} while (flag);
			pos = spriteright.getX() + (i * WIDTH_BOX);
		} else
			pos = (spriteright.getX() + 10);
		return pos;
	}

	/**
	 * Reset mang cac gia tri va tu dong setposition de add box trong table
	 */
	public void resetBox() {
		// Positions are reset first, and setValueSprite then writes new values into the boxes and
		// attaches them again.
		for (ItemNumber item : columns) {
			item.setPositionStart();
		}
		setValueSprite();
	}

}
