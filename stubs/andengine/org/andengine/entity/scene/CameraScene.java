/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/** A Scene over the same camera; its coordinates are the camera's. */
public class CameraScene extends Scene {
	/**
	 * Never read; AndEngine's CameraScene converts touches through this camera.
	 */
	private final Camera mCamera;

	public CameraScene(final Camera pCamera) {
		mCamera = pCamera;
	}
}
