/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.opengl.font;

public interface IFont {
	/**
	 * AndEngine's IFont gives advances through getLetter instead.
	 */
	float getLineHeight();

	/** How far a character moves the pen; 0 for one the font lacks. */
	float getAdvance(char pCharacter);
}
