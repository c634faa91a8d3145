/*
 * Checks AudioHelper's sound effects and music under Robolectric. Each test first launches the
 * game so the helpers get their context, then drives the static AudioHelper calls. It reads back
 * the private SoundPool and the current MediaPlayer by reflection, the latter through TestGame.
 * Effects are checked for volume, for silence while audio is off and for a load limit; music for
 * looping, switching, free slots and pause and resume.
 */
package elvatix.android.games.eraseit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AudioHelperTest {

	@Before
	public void launch() {
		// Robolectric's MediaPlayer shadow needs media info for each data source it loads, and
		// this provider gives any source an empty one.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		TestGame.launch();
	}

	@Test
	public void effectPlaysAtTheCallersVolumeScaledByTheMusicLevel() {
		AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// The expected volume is the caller's volume times the music stream's fraction of its
		// maximum. If the maximum were 15, level would be 5/15 = 1/3, and the 0.6 asked for would
		// play at 0.2.
		float level = 5f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		AudioHelper.loadSFX("clap");
		int streamId = AudioHelper.playSFX("clap", 1, 0.6f, 0, false);
		assertTrue(streamId > 0);
		// The pool is private and static in AudioHelper, so it is read by reflection; playbacks
		// are looked up by the raw resource that the name "clap" maps to.
		SoundPool soundPool = ReflectionHelpers.getStaticField(AudioHelper.class, "soundPool");
		ShadowSoundPool.Playback playback = shadowOf(soundPool).getResourcePlaybacks(R.raw.clap).get(0);
		assertEquals(0.6f * level, playback.leftVolume, 1e-6);
		AudioHelper.pauseSFX(streamId);
		AudioHelper.stopSFX(streamId);
		AudioHelper.unloadSFX("clap");
		// Once an effect is unloaded, asking for it again gives -1 rather than a stream id.
		assertEquals(-1, AudioHelper.playSFX("clap", 1, 1, 0, false));
	}

	@Test
	public void effectsAreSilentWhileAudioIsOffAndTenAtMost() {
		AudioHelper.loadSFX("clap");
		AudioHelper.disableAudio();
		// While audio is off, playSFX refuses with -1 even for a loaded effect.
		assertEquals(-1, AudioHelper.playSFX("clap", 1, 1, 0, false));
		AudioHelper.enableAudio();
		// With clap already loaded, misc_1 to misc_9 make ten effects, so misc_10 is the eleventh
		// and playing it gives -1.
		for (int i = 1; i <= 10; ++i) {
			AudioHelper.loadSFX("misc_" + i);
		}
		assertTrue(AudioHelper.playSFX("misc_9", 1, 1, 0, false) > 0);
		assertEquals(-1, AudioHelper.playSFX("misc_10", 1, 1, 0, false));
	}

	@Test
	public void oneTrackLoopsAtATimeAndAnotherStopsIt() {
		AudioHelper.loadBGM("gameplay");
		AudioHelper.loadBGM("menus");
		AudioHelper.playBGM("gameplay", 1);
		MediaPlayer gameplay = TestGame.currentTrack();
		assertTrue(gameplay.isPlaying() && gameplay.isLooping());
		// Starting a second track stops the one that was playing.
		AudioHelper.playBGM("menus", 1);
		assertFalse(gameplay.isPlaying());
		assertTrue(TestGame.currentTrack().isPlaying());
		AudioHelper.stopBGM();
		assertFalse(TestGame.currentTrack().isPlaying());
		// A stopped track can be played again.
		AudioHelper.playBGM("menus", 1);
		assertTrue(TestGame.currentTrack().isPlaying());
		// ASSERT makes the shadow throw on any call made in an invalid state, so unloading the
		// playing track and then switching must not misuse the released player.
		shadowOf(TestGame.currentTrack()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		AudioHelper.unloadBGM("menus");
		AudioHelper.playBGM("gameplay", 1);
		// The gameplay player from the first load is still the one that plays.
		assertTrue(gameplay.isPlaying());
	}

	@Test
	public void aThirdTrackWaitsForAFreeSlot() {
		AudioHelper.loadBGM("gameplay");
		AudioHelper.loadBGM("menus");
		AudioHelper.loadBGM("draw");
		// Two tracks already hold the slots, so the third load left nothing to play and no current
		// track is set.
		AudioHelper.playBGM("draw", 1);
		assertNull(TestGame.currentTrack());
		// Unloading one track frees a slot, so loading draw again takes it and then plays.
		AudioHelper.unloadBGM("gameplay");
		AudioHelper.loadBGM("draw");
		AudioHelper.playBGM("draw", 1);
		assertTrue(TestGame.currentTrack().isPlaying());
	}

	@Test
	public void audioOffPausesTheTrackAndOnRestartsIt() {
		AudioHelper.loadBGM("gameplay");
		AudioHelper.playBGM("gameplay", 1);
		MediaPlayer track = TestGame.currentTrack();
		AudioHelper.disableAudio();
		assertFalse(AudioHelper.isAudioEnabled());
		assertFalse(track.isPlaying());
		AudioHelper.enableAudio();
		assertTrue(AudioHelper.isAudioEnabled());
		assertTrue(track.isPlaying());
		// The activity's onPause and onResume hooks pause and restart the track just as disable
		// and enable do.
		AudioHelper.onPause();
		assertFalse(track.isPlaying());
		AudioHelper.onResume();
		assertTrue(track.isPlaying());
	}

	@Test
	public void aTrackAskedForWhileAudioIsOffStartsWhenItIsOn() {
		AudioHelper.loadBGM("menus");
		AudioHelper.disableAudio();
		// Asked for while audio is off, the track becomes current but stays paused; enabling audio
		// starts that same player.
		AudioHelper.playBGM("menus", 1);
		MediaPlayer track = TestGame.currentTrack();
		assertFalse(track.isPlaying());
		AudioHelper.enableAudio();
		assertSame(track, TestGame.currentTrack());
		assertTrue(track.isPlaying());
	}
}
