/*
 * Loads and plays the game's sounds and music through AndEngine, gating playback on the sound and
 * music flags stored by Config. initializeSFX fills the static fields once; the play helpers then
 * check that a track is not released before using it. When a background track has been released,
 * tryResumeMusic and playMusic(String, Music) rebuild it from an asset path, which needs Cons.main
 * to be set.
 */
package com.obtaro.common;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.ui.activity.LayoutGameActivity;

public class SFX {
	static String pathMusicBGStart = "sfx/nhacnen.mp3";
	static String pathMusicBGPlayGame = "sfx/yes.ogg";
	
	public static Sound sndClick;
	public static Sound snClickYes;
	public static Sound snClickNo;
	public static Music bgMusic;
	public static Sound sndFinish;
	public static Sound sndCheers;
	public static Music musicPlaygame;

	public static void initializeSFX(LayoutGameActivity pActivity) {
		SoundManager soundManager = pActivity.getSoundManager();
		MusicManager musicManager = pActivity.getMusicManager();
		Context context = pActivity.getApplicationContext();
		// All loads share one try, so an IOException leaves the failing field and every field
		// after it null, with no error reported.
		try {
			sndClick = SoundFactory.createSoundFromAsset(soundManager, context,
					"sfx/click.ogg");

			snClickYes = SoundFactory.createSoundFromAsset(soundManager,
					context, "sfx/true.ogg");
			snClickNo = SoundFactory
					.createSoundFromAsset(soundManager, context,
							"sfx/wrong.ogg");
			bgMusic = MusicFactory.createMusicFromAsset(musicManager, context, "sfx/intro.ogg");	
			sndFinish = SoundFactory
					.createSoundFromAsset(soundManager, context,
							"sfx/finish.ogg");
			sndCheers = SoundFactory
					.createSoundFromAsset(soundManager, context,
							"sfx/finish.ogg");
			musicPlaygame = MusicFactory.createMusicFromAsset(musicManager, context,
					"sfx/playgame.ogg");
		} catch (final IOException e) {

		}
	}

	/**
	 * Throws NullPointerException if pSound is null, for example when its load failed.
	 */
	public static void playSound(final Sound pSound) {
		if (!pSound.isReleased() && Config.isSoundEnabled()) {
			pSound.play();
		}
	}

	public static void playMusic(final Music pMusic) {
		if (!pMusic.isReleased() && Config.isMusicEnable()) {
			pMusic.play();
			pMusic.setLooping(true);
		}
	}
	
	public static void playMusicNoLoop(final Music pMusic) {
		if (!pMusic.isReleased() && Config.isMusicEnable()) {
			pMusic.play();
		}
	}


	/**
	 * Toggles the stored music flag: when on, bgMusic is paused and false is stored; when off,
	 * true is stored first, because playMusic checks it, and then bgMusic plays looping.
	 */
	public static void setPlayAndStopMusic() {
		if (Config.isMusicEnable()) {
			stopMusic(bgMusic); 
			Config.setMusicEnable(false);
			
		} else {
			if (!Config.isMusicEnable()) {
				Config.setMusicEnable(true);
				playMusic(bgMusic);
			}
		}
	}

	/**
	 * Pauses rather than stops, so a later play resumes from the same position.
	 */
	public static void stopMusic(final Music pMusic) {
		if (pMusic.isPlaying()) {
			pMusic.pause();
		}
	}

	public static void resumeMusic() {
		if (bgMusic != null) {
			if (!bgMusic.isReleased() && !bgMusic.isPlaying()) {
				bgMusic.play();
			} else if (bgMusic.isReleased()){
				tryResumeMusic();
			}
		}	
		
	}
	
	public static void tryResumeMusic() {
		// Releasing both first means playMusic finds them already released and only creates new
		// tracks; bgMusic is rebuilt from pathMusicBGStart, not from the asset that initializeSFX
		// loaded.
		stopMusics(bgMusic);
		stopMusics(musicPlaygame);
		// Both tracks are rebuilt and kept; only bgMusic goes on playing, as resumeMusic plays it.
		bgMusic = playMusic(pathMusicBGStart, bgMusic);
		musicPlaygame = playMusic(pathMusicBGPlayGame, musicPlaygame);
		stopMusic(musicPlaygame);
	}
	/**
	 * Afterwards the track is released, so the play helpers above skip it until it is recreated,
	 * as playMusic(String, Music) does.
	 */
	public static void stopMusics(final Music mPlayingMusic) {
		if (mPlayingMusic != null) {
			if (!mPlayingMusic.isReleased()) {
				if (mPlayingMusic.isPlaying()) {
					mPlayingMusic.stop();
				}
			}
			if (!mPlayingMusic.isReleased()) {
				mPlayingMusic.release();
			}
		}
	}

	public static Music playMusic(String pMusicPath, final Music mPlayingMusic) {
		// Returns the new track. When music is disabled, nothing happens, the old track is not
		// released either, and it is the one returned.
		if (Config.isMusicEnable()) {
			if (mPlayingMusic != null) {
				if (!mPlayingMusic.isReleased()) {
					if (mPlayingMusic.isPlaying()) {
						mPlayingMusic.stop();
					}
				}
				if (!mPlayingMusic.isReleased()) {
					mPlayingMusic.release();
				}
			}
			// If the asset fails to load, the exception is dropped and the method falls through to
			// return the old track, which by then is released if it existed.
			try {
				Music mPlayingMusic1 = MusicFactory.createMusicFromAsset(
						Cons.main.getMusicManager(),
						Cons.main.getApplicationContext(), pMusicPath);
				mPlayingMusic1.setLooping(true);
				mPlayingMusic1.play();
				return mPlayingMusic1;
			} catch (IOException e) {
			}
		}
		return mPlayingMusic;
	}

	public static void pauseMusic(Music mPlayingMusic) {
		if (mPlayingMusic != null) {
			if (!mPlayingMusic.isReleased()) {
				if (mPlayingMusic.isPlaying()) {
					mPlayingMusic.pause();
				}
			}
		}
	}

}
