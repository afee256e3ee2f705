/*
 * Stand-in for the phone: inside Robolectric (a 720x480 landscape mdpi screen, so one view pixel
 * is one camera unit) it launches the game's activity and plays it with waits, taps, drags, the
 * back key, leaving and coming back; show stands in for the renderer. Phone.main reads those
 * commands from standard input, one a line; the tests extend Phone and call the same methods.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.obtaro.MonkeyMathBalanceActivity.MonKeyMathBalance;
import com.obtaro.MonkeyMathBalanceActivity.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Locale;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h480dp-land-mdpi")
public class Phone {
	private static final ByteArrayOutputStream SPEAKER = new ByteArrayOutputStream();

	static {
		final PrintStream out = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				out.write(b);
				SPEAKER.write(b);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				out.write(b, off, len);
				SPEAKER.write(b, off, len);
			}
		}, true));
	}

	private ActivityController<MonKeyMathBalance> controller;

	public static void main(String[] args) {
		for (Failure failure : JUnitCore.runClasses(Session.class).getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.out.flush();
		System.exit(0);
	}

	/** The start command's session: carries out each line of standard input as it arrives. */
	public static class Session extends Phone {
		@Test
		public void play() throws IOException {
			launch();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			for (String line; (line = in.readLine()) != null; System.out.flush()) {
				String command = line.trim();
				if (!command.isEmpty() && !command.startsWith("#") && !run(command.split("\\s+"))) {
					System.out.println("? " + line);
				}
			}
		}

		private boolean run(String[] w) {
			try {
				switch (w[0] + w.length) {
				case "wait2": waitFor(Double.parseDouble(w[1])); return true;
				case "tap3": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); return true;
				case "drag5": drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]),
						Float.parseFloat(w[4])); return true;
				case "back1": back(); return true;
				case "home1": home(); return true;
				case "open1": open(); return true;
				case "restart1": restart(); return true;
				case "show1": System.out.print(show() + "--\n"); return true;
				default: return false;
				}
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}

	public MonKeyMathBalance launch() {
		controller = Robolectric.buildActivity(MonKeyMathBalance.class).setup();
		return controller.get();
	}

	public MonKeyMathBalance activity() {
		return controller.get();
	}

	/** Lets the seconds pass on the main Looper's clock. */
	public void waitFor(double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(pSeconds * 1000)));
	}

	public void tap(float pX, float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	/** Down at the start, moves in steps of at most 10 units, up at the end. */
	public void drag(float pX1, float pY1, float pX2, float pY2) {
		touch(MotionEvent.ACTION_DOWN, pX1, pY1);
		int steps = (int) Math.ceil(Math.hypot(pX2 - pX1, pY2 - pY1) / 10);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, pX1 + (pX2 - pX1) * i / steps, pY1 + (pY2 - pY1) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, pX2, pY2);
	}

	protected void touch(int pAction, float pX, float pY) {
		View view = activity().findViewById(R.id.xmllayout_RenderSurfaceView);
		long now = SystemClock.uptimeMillis();
		// Each event carries one pointer and no meta state, so the multi-touch input a real screen
		// can send never reaches the game.
		MotionEvent event = MotionEvent.obtain(now, now, pAction, pX * view.getWidth() / 720f,
				pY * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void back() {
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	public void home() {
		controller.pause().stop();
	}

	public void open() {
		controller.restart().resume();
	}

	public void restart() {
		controller.pause().stop().destroy();
		launch();
	}

	/** What the speaker has played since the last call. */
	public String heard() {
		String heard = SPEAKER.toString();
		SPEAKER.reset();
		return heard;
	}

	/** The renderer's stand-in: a line for each sprite and text that would be drawn, in draw order. */
	public String show() {
		StringBuilder screen = new StringBuilder();
		Scene scene = activity().getEngine().getScene();
		draw(scene, screen);
		// Only one level of child scene is listed, and the parent scene is always listed too.
		// AndEngine's Scene also draws its child's own child scene, and it skips drawing itself
		// when the child scene was set with modal drawing.
		if (scene.getChildScene() != null) {
			draw(scene.getChildScene(), screen);
		}
		return screen.toString();
	}

	private static void draw(Entity pEntity, StringBuilder pScreen) {
		if (!pEntity.isVisible() || pEntity.getScaleX() == 0 || pEntity.getScaleY() == 0) {
			return;
		}
		// Only sprites and texts give a line. The scene's background and any other kind of entity,
		// which AndEngine's renderer would also draw, are left out, though their children are
		// still walked.
		if (pEntity.getAlpha() != 0 && (pEntity instanceof Sprite || pEntity instanceof Text)) {
			float[] box = bounds(pEntity);
			if (pEntity instanceof Text) {
				pScreen.append(String.format(Locale.US, "text \"%s\" %d,%d\n", ((Text) pEntity).getText(),
						Math.round(box[0]), Math.round(box[1])));
			} else {
				String tile = pEntity instanceof AnimatedSprite ? "#" + ((AnimatedSprite) pEntity).getCurrentTileIndex() : "";
				pScreen.append(String.format(Locale.US, "sprite %s%s %d,%d %dx%d\n",
						((Sprite) pEntity).getTextureRegion().getTexture().getAssetPath(), tile, Math.round(box[0]),
						Math.round(box[1]), Math.round(box[2] - box[0]), Math.round(box[3] - box[1])));
			}
		}
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			draw(pEntity.getChildByIndex(i), pScreen);
		}
	}

	/** The scene-space box around the entity's four corners: left, top, right, bottom. */
	private static float[] bounds(Entity pEntity) {
		// A rotated or scaled entity is reported as the upright box around its four scene-space
		// corners, not as the turned quad AndEngine would actually draw.
		float[] box = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (float[] corner : new float[][] { { 0, 0 }, { pEntity.getWidth(), 0 }, { 0, pEntity.getHeight() },
				{ pEntity.getWidth(), pEntity.getHeight() } }) {
			float[] point = pEntity.convertLocalToSceneCoordinates(corner[0], corner[1]);
			box[0] = Math.min(box[0], point[0]);
			box[1] = Math.min(box[1], point[1]);
			box[2] = Math.max(box[2], point[0]);
			box[3] = Math.max(box[3], point[1]);
		}
		return box;
	}
}
