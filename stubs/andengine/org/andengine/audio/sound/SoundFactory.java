/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	/** Opens the asset, so that a missing one throws IOException. */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		// Ignores pSoundManager, while AndEngine's factory loads the sound into that manager's
		// SoundPool and adds the Sound to it.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound(pAssetPath);
	}
}
