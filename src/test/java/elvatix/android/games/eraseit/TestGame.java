package elvatix.android.games.eraseit;

import android.app.Activity;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Launches the game as the host does and reads back what the native library's stand-in reported.
 */
class TestGame {

	static GameActivity launch() {
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** The renderer that GameView set on its GL thread. */
	static GLSurfaceView.Renderer renderer(Activity activity) {
		// mRenderer is a private field of GLSurfaceView, read by name.
		return ReflectionHelpers.getField(activity.findViewById(R.id.gameview), "mRenderer");
	}

	/** The music track that AudioHelper holds as current. */
	static MediaPlayer currentTrack() {
		// Read by field name, so renaming currentBGM in AudioHelper breaks the audio tests.
		return ReflectionHelpers.getStaticField(AudioHelper.class, "currentBGM");
	}

	/** The native calls but the game loop's ticks. */
	static List<String> calls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native_methods")) {
			if (!item.msg.startsWith("update ")) {
				calls.add(item.msg);
			}
		}
		return calls;
	}

	/** The seconds that each tick of the game loop handed to native update. */
	static List<Double> ticks() {
		List<Double> ticks = new ArrayList<Double>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("native_methods")) {
			if (item.msg.startsWith("update ")) {
				// "update " is 7 characters, so "update 0.016" gives 0.016.
				ticks.add(Double.valueOf(item.msg.substring(7)));
			}
		}
		return ticks;
	}

	/** Waits up to two seconds for the game loop's next tick. */
	static boolean awaitTick() throws InterruptedException {
		int before = ticks().size();
		// 200 waits of 10 ms make the two seconds.
		for (int i = 0; i < 200 && ticks().size() == before; ++i) {
			Thread.sleep(10);
		}
		return ticks().size() > before;
	}

	/** Whether the game loop stays without a tick for 30 ms. */
	static boolean staysStill() throws InterruptedException {
		int before = ticks().size();
		// A tick within 30 ms means the loop is still running.
		Thread.sleep(30);
		return ticks().size() == before;
	}
}
