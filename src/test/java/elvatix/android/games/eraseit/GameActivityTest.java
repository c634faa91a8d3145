/*
 * Drives GameActivity through Robolectric's lifecycle: launch, the rating prompt kept in the
 * "apprater" preferences, pause and resume, back and destroy. It checks what each step leaves in
 * the helpers' static fields and in the native calls that TestGame reads from the log. Most tests
 * launch afresh, and the prompt tests seed the launch count and first-launch time before
 * launching.
 */
package elvatix.android.games.eraseit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * One day in milliseconds, 86,400,000; being long, it keeps sums such as currentTimeMillis
	 * minus 3 * DAY in long.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;

	private static SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
	}

	private static void clickButton(Dialog dialog, int index) {
		ViewGroup content = dialog.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(index + 1).performClick();
	}

	@Test
	public void startsFullScreenWithTheGameViewAndCountsTheLaunch() {
		final List<Throwable> crashes = new ArrayList<Throwable>();
		// The handler recorded here is set before launch; a crash sent through whatever default
		// handler the activity leaves must still reach it.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
		GameActivity activity = TestGame.launch();
		Throwable crash = new RuntimeException("crash");
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertEquals(Arrays.asList(crash), crashes);
		// Cleared so that the recording handler does not reach later tests.
		Thread.setDefaultUncaughtExceptionHandler(null);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue(activity.findViewById(R.id.gameview) instanceof GameView);
		Context application = activity.getApplicationContext();
		// Each helper keeps the application context, not the activity, so it cannot hold the
		// activity alive.
		for (Class<?> helper : Arrays.asList(SceneHelper.class, DataHelper.class, AudioHelper.class)) {
			assertSame(application, ReflectionHelpers.getStaticField(helper, "context"));
		}
		assertSame(application.getAssets(), ReflectionHelpers.getStaticField(TextureHelper.class, "assetManager"));
		// The first launch counts 1 and stamps the first-launch time.
		assertEquals(1, prefs().getLong("launch_count", 0));
		assertNotEquals(0, prefs().getLong("date_firstlaunch", 0));
	}

	@Test
	public void seventhLaunchTwoDaysAfterTheFirstOffersTheStore() {
		// Count 6 plus this launch makes the seventh, and three days since the first launch passes
		// the two-day wait.
		prefs().edit().putLong("launch_count", 6).putLong("date_firstlaunch", System.currentTimeMillis() - 3 * DAY).commit();
		GameActivity activity = TestGame.launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Rate Erase It", shadowOf(dialog).getTitle());
		// Rate opens the store page for this package and closes the dialog.
		clickButton(dialog, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=elvatix.android.games.eraseit", intent.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void ratePromptWaitsTwoDaysAndNoThanksEndsIt() {
		long firstLaunch = System.currentTimeMillis() - DAY;
		prefs().edit().putLong("launch_count", 6).putLong("date_firstlaunch", firstLaunch).commit();
		TestGame.launch();
		// After only one day no prompt shows, and the stored first-launch time is kept as it was.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(firstLaunch, prefs().getLong("date_firstlaunch", 0));
		// Moving the first launch three days back makes the eighth launch prompt; remind later
		// closes the dialog, and the ninth launch prompts again.
		prefs().edit().putLong("date_firstlaunch", firstLaunch - 2 * DAY).commit();
		TestGame.launch();
		Dialog remind = ShadowDialog.getLatestDialog();
		clickButton(remind, 1);
		assertFalse(remind.isShowing());
		TestGame.launch();
		Dialog noThanks = ShadowDialog.getLatestDialog();
		clickButton(noThanks, 2);
		assertFalse(noThanks.isShowing());
		TestGame.launch();
		// Four launches from 6 end at 9, and only two dialogs were shown, so after "no thanks" the
		// tenth launch is not counted and gives no prompt.
		assertEquals(9, prefs().getLong("launch_count", 0));
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void pauseStopsTheGameAndTheNextSurfaceResumesIt() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		// The GL thread gets no surface under Robolectric, so the test calls the renderer itself
		// with StubGL10.
		GLSurfaceView.Renderer renderer = TestGame.renderer(controller.get());
		GL10 gl = StubGL10.create();
		renderer.onSurfaceCreated(gl, null);
		AudioHelper.loadBGM("menus");
		AudioHelper.playBGM("menus", 1);
		MediaPlayer music = TestGame.currentTrack();
		controller.pause();
		assertFalse(music.isPlaying());
		assertTrue(TestGame.staysStill());
		controller.resume();
		// A new surface after resume gives native pause and resume, not a second init; the music
		// restarts and the loop ticks again.
		renderer.onSurfaceCreated(gl, null);
		assertEquals(Arrays.asList("init", "pause", "resume"), TestGame.calls());
		assertTrue(music.isPlaying());
		assertTrue(TestGame.awaitTick());
		// The final pause stops the game loop so that its thread does not run on after the test.
		controller.pause();
	}

	@Test
	public void backGoesToTheGameFirstAndClosesWhenItDeclines() {
		GameActivity activity = TestGame.launch();
		activity.onBackPressed();
		// Back goes to the game's native handleBackButton first, and the activity finishes only
		// because the game does not keep the press.
		assertEquals(Arrays.asList("handleBackButton"), TestGame.calls());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closingStopsTheLoopThenCleansUpNativeAndTheHelpers() throws Exception {
		// The handler is captured before setup so the test can check that destroy puts it back.
		Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		TestGame.renderer(controller.get()).onSurfaceCreated(StubGL10.create(), null);
		assertTrue(TestGame.awaitTick());
		controller.destroy();
		assertSame(crashHandler, Thread.getDefaultUncaughtExceptionHandler());
		// Destroy stops the loop, calls native cleanup after init and clears each helper's context
		// and TextureHelper's textures.
		assertTrue(TestGame.staysStill());
		assertEquals(Arrays.asList("init", "cleanup"), TestGame.calls());
		for (Class<?> helper : Arrays.asList(SceneHelper.class, DataHelper.class, AudioHelper.class)) {
			assertNull(ReflectionHelpers.getStaticField(helper, "context"));
		}
		assertNull(ReflectionHelpers.getStaticField(TextureHelper.class, "textures"));
	}
}
