/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** One font line high and as wide as the sum of its characters' advances in the font. */
public class Text extends RectangularShape {
	private final IFont mFont;
	private CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0, pVertexBufferObjectManager);
		mFont = pFont;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	/**
	 * Unlike AndEngine, text longer than pCharactersMaximum doesn't throw, and a newline starts no
	 * new line.
	 */
	public void setText(final CharSequence pText) {
		mText = pText;
		float width = 0;
		for (int i = 0; i < pText.length(); i++) {
			width += mFont.getAdvance(pText.charAt(i));
		}
		mWidth = width;
		mHeight = mFont.getLineHeight();
	}

	public void invalidateText() {
	}
}
