/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.util.modifier;

/**
 * Declares only onUpdate and isFinished; AndEngine's IModifier also declares reset and
 * getDuration, among others.
 */
public interface IModifier<T> {
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();
}
