package timer;

import android.opengl.GLES20;

import com.obtaro.common.Cons;
import com.obtaro.resource.ObjectFactory;

import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

/**
 * x, y and i are static and shared across rounds, so reset() must run before a new one.
 */
public class TimePlayGame {
	private static float x=60;
	private static float y =60;
	private static float i=1;
	
	
	
	public static void initiTime(){
		 Cons.textTimer = new Text(85, 05, Cons.fontMoney, "0:0",
				 100,
				ObjectFactory.getVertexBufferObjectManager());
		Cons.textTimer.setColor(new Color(99/255f, 33/255f, 0f,1f));
		Cons.textTimer.setBlendingEnabled(true);
		Cons.textTimer.setBlendFunction(GLES20.GL_SRC_ALPHA , GLES20.GL_ONE_MINUS_SRC_ALPHA);
		Cons.textTimer.setVisible(false);
		Cons.eFirstMenuEntity.attachChild(Cons.textTimer);
	}
	public static void startTime(boolean visible){
		 Cons.textTimer.setVisible(visible);
	}
	public static void setTime(String time){
		Cons.textTimer.setText(time);
		Cons.textTimer.invalidateText();
	}
	/**
	 * With i = 1, time = 120 and dem = 30, this gives "1 : 30". Once s falls below 0 with m > 0,
	 * i grows and the minute is carried into s, whether a second was shown several times or
	 * skipped.
	 */
	public static String formatTime(float time,float dem){
		
		float m=(time /x)-i;
		  float s = (y *i)-dem;
		  while(s<0 && m>0){i++; m--; s+=y;}
		  return (int)m +" : " +(int)s;
	}
	public static void reset(){
		x=60;
		y =60;
		i=1;
	}
}
