/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.opengl.texture;

public class TextureManager {
	public boolean loadTexture(final ITexture pTexture) {
		pTexture.load();
		// Always true; AndEngine's returns false for an already loaded texture.
		return true;
	}
}
