/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/** Reads the image's size from the opener's stream; a missing asset throws IOException. */
public class BitmapTexture implements ITexture {
	private final int mWidth, mHeight;
	private final String mAssetPath;

	public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener,
			final TextureOptions pTextureOptions) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pInputStreamOpener.open()) {
			BitmapFactory.decodeStream(in, null, options);
		}
		mWidth = options.outWidth;
		mHeight = options.outHeight;
		// pTextureManager and pTextureOptions go unused, and load uploads nothing.
		mAssetPath = capturedPath(pInputStreamOpener);
	}

	/** The asset path that the opener captured from its creator's pPath parameter. */
	private static String capturedPath(final IInputStreamOpener pInputStreamOpener) {
		try {
			// Only an opener whose class keeps the captured pPath in a field named val$pPath
			// yields a path; any other opener, a lambda among them, gives null.
			final Field field = pInputStreamOpener.getClass().getDeclaredField("val$pPath");
			field.setAccessible(true);
			return (String) field.get(pInputStreamOpener);
		} catch (final ReflectiveOperationException e) {
			return null;
		}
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
		return mAssetPath;
	}
}
