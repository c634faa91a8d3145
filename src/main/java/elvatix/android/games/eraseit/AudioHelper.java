/*
 * Keeps process-wide audio state in static fields: up to ten short effects loaded into one
 * SoundPool and up to two looping background tracks held as MediaPlayers, each looked up by
 * raw-resource name. initialize must run before any other call, and cleanup releases everything.
 * Effects sit in parallel name and id arrays where a null name marks a free slot, and tracks are
 * kept the same way. The enabled flag together with shouldPlayOnEnable lets the current track be
 * stopped while audio is disabled or the activity is paused, then restarted by enableAudio or
 * onResume.
 */
package elvatix.android.games.eraseit;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class AudioHelper {

	public static final int MAX_BGMS = 2;

	public static final int MAX_SFXS = 10;

	/**
	 * Number of effect streams SoundPool may play at once, separate from the ten load slots.
	 */
	public static final int TOTAL_SOUND_SOURCES = 8;

	private static int[] sfxIds;

	private static String[] sfxNames;

	private static MediaPlayer[] bgms;

	private static String[] bgmNames;

	private static Resources resources;

	private static AudioManager audioManager;

	private static Context context;

	private static SoundPool soundPool;

	private static MediaPlayer currentBGM;

	private static boolean audioEnabled;

	/**
	 * Set when the current track should start once audio is active again; cleared when it restarts
	 * or when stopBGM runs while audio is disabled.
	 */
	private static boolean shouldPlayOnEnable;

	public static void initialize(Context context) {
		AudioHelper.context = context;
		resources = AudioHelper.context.getResources();
		audioManager = (AudioManager) AudioHelper.context.getSystemService(Context.AUDIO_SERVICE);
		audioEnabled = true;
		soundPool = new SoundPool(TOTAL_SOUND_SOURCES, AudioManager.STREAM_MUSIC, 0);
		sfxIds = new int[MAX_SFXS];
		sfxNames = new String[MAX_SFXS];
		for (int i = 0; i < MAX_SFXS; ++i) {
			sfxIds[i] = -1;
			sfxNames[i] = null;
		}
		bgms = new MediaPlayer[MAX_BGMS];
		bgmNames = new String[MAX_BGMS];
		currentBGM = null;
		shouldPlayOnEnable = false;
	}

	public static void cleanup() {
		for (int i = 0; i < MAX_SFXS; ++i) {
			if (sfxIds[i] != -1) {
				soundPool.unload(sfxIds[i]);
			}
		}
		sfxIds = null;
		sfxNames = null;
		context = null;
		resources = null;
		audioManager = null;
		soundPool.release();
		soundPool = null;
		for (int i = 0; i < MAX_BGMS; ++i) {
			if (bgms[i] != null) {
				if (bgms[i].isPlaying()) {
					bgms[i].stop();
				}
				bgms[i].release();
				bgms[i] = null;
			}
		}
		bgms = null;
		bgmNames = null;
	}

	/**
	 * Takes the first free slot and returns silently when all ten are taken; lookups by name stop
	 * at the first slot with a matching name.
	 */
	public static void loadSFX(String sfx) {
		int idx = 0;
		while (idx < MAX_SFXS && sfxNames[idx] != null) {
			++idx;
		}
		if (idx == MAX_SFXS) {
			return;
		}
		// The name is resolved to a res/raw resource id in this package, so callers pass the file
		// name without its extension.
		int identifier = resources.getIdentifier(sfx, "raw", context.getPackageName());
		int soundId = soundPool.load(context, identifier, 1);
		sfxNames[idx] = sfx;
		sfxIds[idx] = soundId;
	}

	public static void unloadSFX(String sfx) {
		int soundId = -1, idx = -1;
		for (int i = 0; i < MAX_SFXS; ++i) {
			if (sfxNames[i] != null && sfxNames[i].compareTo(sfx) == 0) {
				soundId = sfxIds[i];
				idx = i;
				break;
			}
		}
		if (soundId == -1) {
			return;
		}
		soundPool.unload(soundId);
		sfxIds[idx] = -1;
		sfxNames[idx] = null;
	}

	/**
	 * Returns the SoundPool stream id, or -1 when the name is not loaded or audio is disabled.
	 * Volume is scaled by the music stream level: with volume 1.0 and the stream at 5 of 15, both
	 * channels play at 0.33. loops follows SoundPool, where 0 plays once and -1 repeats.
	 */
	public static int playSFX(String sfx, float rate, float volume, int loops, boolean paused) {
		int soundId = -1;
		for (int i = 0; i < MAX_SFXS; ++i) {
			if (sfxNames[i] != null && sfxNames[i].compareTo(sfx) == 0) {
				soundId = sfxIds[i];
				break;
			}
		}
		if (soundId == -1) {
			return -1;
		}
		if (!audioEnabled) {
			return -1;
		}
		float streamVolumeCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float adjustedVolume = (streamVolumeCurrent * volume) / streamVolumeMax;
		int streamId = soundPool.play(soundId, adjustedVolume, adjustedVolume, 1, loops, rate);
		return streamId;
	}

	public static void pauseSFX(int streamId) {
		soundPool.pause(streamId);
	}

	public static void stopSFX(int streamId) {
		soundPool.stop(streamId);
	}

	/**
	 * Resumes the effects SoundPool paused and, if a track is waiting, restarts it looping at the
	 * music-stream ratio alone, not scaled by the volume once passed to playBGM.
	 */
	private static void resumeAudio() {
		soundPool.autoResume();
		if (shouldPlayOnEnable) {
			if (currentBGM != null) {
				shouldPlayOnEnable = false;
				float streamVolCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				float streamVolMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				float volume = streamVolCurrent / streamVolMax;
				currentBGM.setLooping(true);
				currentBGM.setVolume(volume, volume);
				currentBGM.start();
			}
		}
	}

	public static void enableAudio() {
		audioEnabled = true;
		resumeAudio();
	}

	/**
	 * A stopped MediaPlayer cannot start again until prepare() runs, so the track is prepared here
	 * for resumeAudio to restart it from the beginning.
	 */
	private static void pauseAudio() {
		soundPool.autoPause();
		if (currentBGM != null && currentBGM.isPlaying()) {
			shouldPlayOnEnable = true;
			currentBGM.stop();
			try {
				currentBGM.prepare();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void disableAudio() {
		audioEnabled = false;
		pauseAudio();
	}

	/**
	 * Takes the first empty track slot; with both slots used the call does nothing.
	 */
	public static void loadBGM(String bgm) {
		int idx = -1;
		for (int i = 0; i < MAX_BGMS; ++i) {
			if (bgms[i] == null) {
				idx = i;
				break;
			}
		}
		if (idx == -1) {
			return;
		}
		int identifier = resources.getIdentifier(bgm, "raw", context.getPackageName());
		MediaPlayer mediaPlayer = MediaPlayer.create(context, identifier);
		bgms[idx] = mediaPlayer;
		bgmNames[idx] = bgm;
	}

	public static void unloadBGM(String bgm) {
		for (int i = 0; i < MAX_BGMS; ++i) {
			if (bgmNames[i] != null && bgmNames[i].compareTo(bgm) == 0) {
				bgmNames[i] = null;
				if (bgms[i].isPlaying()) {
					bgms[i].stop();
				}
				bgms[i].release();
				// Clearing currentBGM keeps later play, stop and resume calls from touching the
				// released player.
				if (bgms[i] == currentBGM) {
					currentBGM = null;
				}
				bgms[i] = null;
				break;
			}
		}
	}

	/**
	 * Starting a different track stops the playing one first. While audio is disabled, the track
	 * is only chosen and flagged so that enableAudio starts it. Otherwise it loops at volume times
	 * the music-stream ratio: 0.5 with the stream at 10 of 15 gives 0.33.
	 */
	public static void playBGM(String bgm, float volume) {
		int idx = -1;
		for (int i = 0; i < MAX_BGMS; ++i) {
			if (bgmNames[i] != null && bgmNames[i].compareTo(bgm) == 0) {
				idx = i;
				break;
			}
		}
		if (idx == -1) {
			return;
		}
		if (currentBGM != null) {
			// Asking for the track that is already playing, or waiting to restart, leaves it as it is
			// and does not change its volume.
			if (bgms[idx] == currentBGM && (currentBGM.isPlaying() || shouldPlayOnEnable)) {
				return;
			}
			if (currentBGM.isPlaying()) {
				stopBGM();
			}
		}
		currentBGM = bgms[idx];
		if (!audioEnabled) {
			shouldPlayOnEnable = true;
			return;
		}
		float streamVolumeCurrent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float adjustedVolume = volume * streamVolumeCurrent / streamVolumeMax;
		currentBGM.setLooping(true);
		currentBGM.setVolume(adjustedVolume, adjustedVolume);
		currentBGM.start();
	}

	public static void stopBGM() {
		// While disabled, nothing is playing, so only the pending restart is cancelled; otherwise
		// stop followed by prepare leaves the player ready for the next start.
		if (!audioEnabled) {
			shouldPlayOnEnable = false;
		} else {
			if (currentBGM != null) {
				try {
					currentBGM.stop();
					currentBGM.prepare();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static boolean isAudioEnabled() {
		return audioEnabled;
	}

	/**
	 * Called by the activity on pause; when audio is disabled it is already paused, so nothing is
	 * done.
	 */
	public static void onPause() {
		if (audioEnabled) {
			pauseAudio();
		}
	}

	/**
	 * Called by the renderer when the surface is created again after a pause; while audio is
	 * disabled the restart is left to enableAudio.
	 */
	public static void onResume() {
		if (audioEnabled) {
			resumeAudio();
		}
	}
}
