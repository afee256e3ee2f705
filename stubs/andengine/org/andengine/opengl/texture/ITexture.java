/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	/** The asset that the texture holds now, for the phone's renderer stand-in. */
	String getAssetPath();
}
