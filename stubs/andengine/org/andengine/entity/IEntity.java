/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.entity;

public interface IEntity {
	int getZIndex();

	void setZIndex(int pZIndex);
}
