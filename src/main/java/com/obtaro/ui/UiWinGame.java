/*
 * Builds and animates the win panel, a background sprite holding a score text and an OK button,
 * hung under Cons.eSecondMenuEntity and hidden until visibleBGWin(true). Showing it zooms, spins
 * and fades the panel in after clearing every scene touch area, and only re-registers the OK
 * button once the bounce ends. Tapping OK pulses the button, then shrinks and fades the panel
 * before calling Cons.uiMenu.backMenuGame(). createUiWin must run first.
 */
package com.obtaro.ui;

import com.obtaro.common.Cons;
import com.obtaro.resource.ObjectFactory;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class UiWinGame{

	private Sprite mBgWinGame;
	private Sprite mOK;
	private Text tScore;
	public boolean SHOW_WIN_GAME = false;

	public void createUiWin() {
		mBgWinGame = new Sprite(0, 0, Cons.res.getmBGWinTexture(),
				ObjectFactory.getVertexBufferObjectManager());

		// Centred horizontally on the background, with its bottom edge 75 px above the
		// background's bottom edge.
		mOK = new Sprite(
				mBgWinGame.getWidth() / 2
						- Cons.res.getmOKWinTexture().getWidth() / 2,
				mBgWinGame.getHeight()
						- (Cons.res.getmOKWinTexture().getHeight() + 75),
				Cons.res.getmOKWinTexture(),
				ObjectFactory.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Unregistering first stops further taps from restarting the exit animation;
					// the method returns true for every action, not only ACTION_DOWN.
					Disable_EnableTouchAreaOK(false);
					// Second stage: a 0.5 s sine-eased shrink of the panel from 1.1 to 0, with a 1
					// s fade to 0.1 alpha started alongside, then back to the menu.
					ScaleModifier scale = new ScaleModifier(0.5f, 1.1f, 0f,
							new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
							
									mBgWinGame.registerEntityModifier(new AlphaModifier(1f,
											1f, 0.1f));
									
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									Cons.uiMenu.backMenuGame();
									
								}
							}, EaseSineInOut.getInstance());
					ScaleModifier scale1 = new ScaleModifier(0.3f, 1f, 1.1f,
							new IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									// Runs first as a 0.3 s pulse from 1 to 1.1; the button then
									// snaps back and the panel shrink starts.
									mOK.setScale(1f);
									mBgWinGame.registerEntityModifier(scale);

								}
							});
					mOK.registerEntityModifier(scale1);

				}

				
				return true;
			};
		};
		// This position is replaced by setText, which visibleBGWin(false) calls, so tScore must
		// exist before that call.
		tScore = new Text(200, 160, Cons.font_w, "0", 100,
				ObjectFactory.getVertexBufferObjectManager());
		mBgWinGame.attachChild(tScore);
		
		mBgWinGame.attachChild(mOK);
		adTachEntitySecondGame();
		visibleBGWin(false);
		
	}

	public void adTachEntitySecondGame() {
		Cons.eSecondMenuEntity.attachChild(mBgWinGame);
	}

	public void visibleBGWin(final boolean visible) {
		setText();
		mBgWinGame.setVisible(visible);
		if (visible) {
			
			// Drops leftover modifiers, such as a previous exit shrink and fade, so they cannot
			// act on the panel alongside the new animation.
			mBgWinGame.clearEntityModifiers();
		
			mBgWinGame.registerEntityModifier(new ScaleAtModifier(0.5f, 0.2f,
					1.1f, mBgWinGame.getWidth() / 2,
					mBgWinGame.getHeight() / 2,
					new IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
							Cons.scene.clearTouchAreas();
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							/* Bounce back... */
							mBgWinGame.registerEntityModifier(new ScaleAtModifier(
									0.3f, 1.1f, 1f, mBgWinGame.getWidth() / 2,
									mBgWinGame.getHeight() / 2,
									new IEntityModifierListener() {

										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem) {

											// visible is true here, so the OK button becomes
											// touchable only after the 0.5 s zoom and 0.3 s
											// bounce.
											Disable_EnableTouchAreaOK(visible);
											
										}
									}));
							
						}
					}));

			// Runs in parallel with the scale chain: alpha 0.3 to 1 over 1 s, and one full turn
			// about the centre over 0.5 s.
			mBgWinGame.registerEntityModifier(new AlphaModifier(1f, 0.3f, 1f));
			mBgWinGame.registerEntityModifier(new RotationAtModifier(0.5f,
					0.0f, 360f, mBgWinGame.getWidth() / 2,
					mBgWinGame.getHeight() / 2));
			
		}
		

	}

	public void Disable_EnableTouchAreaOK(boolean itouch) {
		if (itouch) {
			Cons.scene.registerTouchArea(mOK);
			
		}
		else {
			Cons.scene.unregisterTouchArea(mOK);
		}
	}
	public void setText(){
		tScore.setText(String.valueOf(Cons.SCORE_SCORE));
		// x uses the camera width but sets a position inside mBgWinGame; with CAM_WIDTH 800 and a
		// 100 px wide text, x is 350.
		tScore.setPosition((Cons.CAM_WIDTH-tScore.getWidth())/2,220);
		tScore.invalidateText();
	}

}
