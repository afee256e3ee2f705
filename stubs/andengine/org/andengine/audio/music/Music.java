/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.audio.music;

/** Keeps its state; as the phone's speaker, each play, pause and stop prints "music <asset> <state>". */
public class Music {
	private final String mAssetPath;
	private boolean mPlaying, mLooping, mReleased;

	Music(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		mPlaying = true;
		System.out.println("music " + mAssetPath + " playing");
	}

	public void pause() {
		mPlaying = false;
		System.out.println("music " + mAssetPath + " paused");
	}

	public void stop() {
		mPlaying = false;
		System.out.println("music " + mAssetPath + " stopped");
	}

	/**
	 * True from play until pause, stop or release; in AndEngine it asks the MediaPlayer, which
	 * stops at the end of a track that does not loop.
	 */
	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isReleased() {
		return mReleased;
	}

	public void release() {
		mPlaying = false;
		mReleased = true;
	}
}
