/*
 * Runs the game once from launch to destroy and prints each step, with no asserts. The test acts
 * as the GL device by calling the renderer with StubGL10, then feeds a touch gesture. It pauses,
 * resumes with a new surface, presses back and tears the activity down in lifecycle order.
 */
package elvatix.android.games.eraseit;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import javax.microedition.khronos.opengles.GL10;

/**
 * Starts the game under Robolectric and plays the GL device's part, since the GL thread never gets
 * a surface here. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	private static void step(String step) {
		System.out.println("== " + step);
	}

	@Test
	public void start() throws Exception {
		// Android log output goes to standard output, so logged native calls print between the
		// step lines.
		ShadowLog.stream = System.out;
		step("launching GameActivity");
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity activity = controller.get();
		GameView view = activity.findViewById(R.id.gameview);
		GLSurfaceView.Renderer renderer = TestGame.renderer(activity);
		GL10 gl = StubGL10.create();
		step("surface created");
		renderer.onSurfaceCreated(gl, null);
		step("surface changed");
		// Sets an 800 by 480 surface before any frame is drawn.
		renderer.onSurfaceChanged(gl, 800, 480);
		step("three frames");
		for (int i = 0; i < 3; ++i) {
			renderer.onDrawFrame(gl);
		}
		step("game loop ticking");
		// Gives the loop started with the surface time for a few ticks.
		Thread.sleep(20);
		step("touch down, move, up");
		// The obtain arguments are down time, event time, action, x, y and meta state.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 250, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, 250, 0));
		step("pause");
		controller.pause();
		step("resume, surface created again");
		controller.resume();
		renderer.onSurfaceCreated(gl, null);
		step("back key");
		activity.onBackPressed();
		step("finishing: " + activity.isFinishing());
		step("destroy");
		// The activity is paused, stopped and then destroyed in lifecycle order, which ends the
		// loop and runs cleanup.
		controller.pause().stop().destroy();
	}
}
