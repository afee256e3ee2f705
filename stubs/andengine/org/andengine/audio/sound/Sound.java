/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.audio.sound;

/** As the phone's speaker, each play prints "sound <asset>" on standard output. */
public class Sound {
	private final String mAssetPath;
	private boolean mReleased;

	Sound(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		System.out.println("sound " + mAssetPath);
	}

	/**
	 * Always false here, since nothing sets mReleased; AndEngine's Sound turns true after
	 * release().
	 */
	public boolean isReleased() {
		return mReleased;
	}
}
