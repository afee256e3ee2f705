/*
 * Loads image files from the app's assets into AndEngine textures and returns regions covering the
 * whole image, either as one region or cut into a grid of tiles. It relies on the engine and
 * context stored statically by initialize, which must be called before any load. Each call creates
 * and loads its own texture, so loading the same path twice uses two textures.
 */
package com.obtaro.resource;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public final class ResourceFactory{

    private static Engine mEngine;
    private static Context mContext;

    public static void initialize(Engine pEngine, Context pContext) {
        ResourceFactory.mEngine = pEngine;
        ResourceFactory.mContext = pContext;
    }

    public static ITextureRegion createTextureRegion(final String pPath) {
        BitmapTexture btTexture;
        try {
            // BitmapTexture calls this opener to read the asset, and the constructor reads it to
            // learn the image size; that is where an IOException such as a missing file can
            // surface.
            btTexture = new BitmapTexture(mEngine.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return mContext.getAssets().open(pPath);
                }
            }, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            // load registers the texture with the engine's texture manager so it is uploaded for
            // drawing; without it the region would show no pixels.
            btTexture.load();
            return TextureRegionFactory.extractFromTexture(btTexture);
        } catch (IOException e) {
            // Asset failures become an unchecked exception whose message is the IOException's
            // text.
            throw new RuntimeException(e.toString());
        }
    }

    public static TiledTextureRegion createTiledTextureRegion(final String pPath, int pColumns, int pRows) {
        BitmapTexture btTexture = null;
        try {
            btTexture = new BitmapTexture(mEngine.getTextureManager(), new IInputStreamOpener() {
                @Override
                public InputStream open() throws IOException {
                    return mContext.getAssets().open(pPath);
                }
            }, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
        btTexture.load();
        // Divides the full image into pColumns by pRows equal tiles; for example, a 256 by 128
        // image with 4 columns and 2 rows gives eight 64 by 64 tiles.
        return TiledTextureRegion.create(btTexture, 0, 0, btTexture.getWidth(), btTexture.getHeight(), pColumns, pRows);
    }

    public static TiledTextureRegion[] createTiledTextureRegions(String pPathPrefix, int pColumns, int pRows, String[] pNameSuffix) {
        TiledTextureRegion[] ttrArray = new TiledTextureRegion[pNameSuffix.length];
        for (int i = 0; i < pNameSuffix.length; i++) {
            // Each path is prefix plus suffix plus ".png", so prefix "anim/cat_" and suffix "walk"
            // give "anim/cat_walk.png". An empty suffix array yields an empty array, and every
            // grid uses the same pColumns and pRows.
            ttrArray[i] = createTiledTextureRegion(pPathPrefix + pNameSuffix[i] + ".png", pColumns, pRows);
        }
        return ttrArray;
    }
}
