/* Stand-in for AndEngine (GLES2 branch), written from this game's calls: renders nothing. */
package org.andengine.audio.sound;

/**
 * Empty here; AndEngine's owns the SoundPool and keeps the Sound objects made with it.
 */
public class SoundManager {
}
