/*
 * Creates and refreshes the HUD texts for bonus, score and level on Cons.eFirstMenuEntity, next to
 * the timer text that TimePlayGame owns. initiText and TimePlayGame.initiTime must run before
 * visibleText or updateText. updateText can be called repeatedly and rewrites bonus and score only
 * when their values change.
 */
package timer;

import android.opengl.GLES20;

import com.obtaro.common.Cons;
import com.obtaro.resource.ObjectFactory;

import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

public class UpdateInfoGame {

	public static void initiText() {

		// All three texts share a brown colour with alpha blending, sit at y 5 at x 290, 475 and
		// 645, start hidden and hold up to 100 characters.
		Cons.textBonus = new Text(290, 05, Cons.fontMoney, "0", 100,
				ObjectFactory.getVertexBufferObjectManager());
		Cons.textBonus.setColor(new Color(99/255f, 33/255f, 0f, 1f));
		Cons.textBonus.setBlendingEnabled(true);
		Cons.textBonus.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		Cons.textBonus.setVisible(false);
		Cons.eFirstMenuEntity.attachChild(Cons.textBonus);

		Cons.textScore = new Text(475, 05, Cons.fontMoney, "0", 100,
				ObjectFactory.getVertexBufferObjectManager());
		Cons.textScore.setColor(new Color(99/255f, 33/255f, 0f, 1f));
		Cons.textScore.setBlendingEnabled(true);
		Cons.textScore.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		Cons.textScore.setVisible(false);
		Cons.eFirstMenuEntity.attachChild(Cons.textScore);

		Cons.textLevel = new Text(645, 05, Cons.fontMoney, "1-1", 100,
				ObjectFactory.getVertexBufferObjectManager());
		Cons.textLevel.setColor(new Color(99/255f, 33/255f, 0f, 1f));
		Cons.textLevel.setBlendingEnabled(true);
		Cons.textLevel.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		Cons.textLevel.setVisible(false);
		Cons.eFirstMenuEntity.attachChild(Cons.textLevel);

	}

	public static void visibleText(boolean visible) {
		Cons.textBonus.setVisible(visible);
		Cons.textScore.setVisible(visible);
		Cons.textLevel.setVisible(visible);
		TimePlayGame.startTime(visible);
	}

	public static void updateText() {

		// Elapsed seconds are rounded, and formatTime changes TimePlayGame's static state. With
		// 120 s and 75.6 s elapsed at i = 1, m = 1 and s = -16, so i becomes 2 and the text reads
		// "0 : 44".
		TimePlayGame.setTime(TimePlayGame.formatTime(Cons.timerHandler.getTimerSeconds(), Math.round(Cons.timerHandler.getTimerSecondsElapsed())));

		// The tag keeps the last value drawn, so an unchanged value skips rebuilding the text.
		if (Cons.textBonus.getTag() != Cons.SCORE_BONUS) {
			Cons.textBonus.setText("" + Cons.SCORE_BONUS);
			Cons.textBonus.setTag((int) Cons.SCORE_BONUS);
			Cons.textBonus.invalidateText();
		}

		if (Cons.textScore.getTag() != Cons.SCORE_SCORE) {
			Cons.textScore.setText("" + Cons.SCORE_SCORE);
			Cons.textScore.setTag((int) Cons.SCORE_SCORE);
			Cons.textScore.invalidateText();
		}

		// The level text is rebuilt on every call.
		Cons.textLevel.setText(Cons.SCORE_LEVEL_LEFT + "-"
				+ Cons.SCORE_LEVEL_RIGHT);
		Cons.textLevel.setTag(Cons.SCORE_LEVEL_RIGHT);
		Cons.textLevel.invalidateText();

	}

}
