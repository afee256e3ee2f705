/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	/** Opens the asset, so that a missing one throws IOException. */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		// Ignores pMusicManager, while AndEngine's factory adds each new Music to it.
		pContext.getAssets().open(pAssetPath).close();
		return new Music(pAssetPath);
	}
}
