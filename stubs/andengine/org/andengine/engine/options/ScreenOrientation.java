/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * The only value here; AndEngine's enum also has LANDSCAPE_SENSOR, PORTRAIT_FIXED and
	 * PORTRAIT_SENSOR.
	 */
	LANDSCAPE_FIXED
}
