/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** Keeps its size and the asset paths of its sources; it shows the newest one. */
public class BitmapTextureAtlas implements ITexture {
	private final int mWidth, mHeight;
	private final ArrayList<String> mSourcePaths = new ArrayList<String>();

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * Takes no position and checks no bounds; AndEngine's atlas throws IllegalArgumentException
	 * when a source falls outside it.
	 */
	void addTextureAtlasSource(final String pAssetPath) {
		mSourcePaths.add(pAssetPath);
	}

	public void clearTextureAtlasSources() {
		mSourcePaths.clear();
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}

	@Override
	public void load() {
	}

	@Override
	public String getAssetPath() {
		return mSourcePaths.isEmpty() ? null : mSourcePaths.get(mSourcePaths.size() - 1);
	}
}
