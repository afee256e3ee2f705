/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.opengl.texture.TextureManager;

/** Reads an AngelCode BMFont text descriptor: the line height and each glyph's advance. */
public class BitmapFont implements IFont {
	private static final Pattern VALUE = Pattern.compile("(\\w+)=(-?\\d+)");

	private final HashMap<Character, Float> mAdvances = new HashMap<Character, Float>();
	private float mLineHeight;

	public BitmapFont(final TextureManager pTextureManager, final AssetManager pAssetManager, final String pAssetPath) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null;) {
				final HashMap<String, Integer> values = new HashMap<String, Integer>();
				for (final Matcher matcher = VALUE.matcher(line); matcher.find();) {
					values.put(matcher.group(1), Integer.valueOf(matcher.group(2)));
				}
				// Only lineHeight and each glyph's xadvance are read; AndEngine's BitmapFont also
				// loads page textures and kerning, and load uploads them.
				if (line.startsWith("common ")) {
					mLineHeight = values.get("lineHeight");
				} else if (line.startsWith("char ")) {
					mAdvances.put((char) values.get("id").intValue(), (float) values.get("xadvance"));
				}
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed to load BitmapFont: " + pAssetPath, e);
		}
	}

	public void load() {
	}

	@Override
	public float getLineHeight() {
		return mLineHeight;
	}

	@Override
	public float getAdvance(final char pCharacter) {
		final Float advance = mAdvances.get(pCharacter);
		return advance == null ? 0 : advance;
	}
}
