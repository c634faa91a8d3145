/*
 * Checks GameView: surface creation loads textures and starts the loop, the loop ticks in seconds
 * and restarts, and each touch action reaches the game with its coordinates. Results come from the
 * native calls and ticks that TestGame reads back.
 */
package elvatix.android.games.eraseit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

	@Test
	public void surfaceLoadsTexturesStartsTheGameAndDrawsIt() throws Exception {
		GameActivity activity = TestGame.launch();
		GLSurfaceView.Renderer renderer = TestGame.renderer(activity);
		GL10 gl = StubGL10.create();
		renderer.onSurfaceCreated(gl, null);
		// Four textures load in turn, and paintbrush.png is the fourth, so StubGL10's counter
		// gives it id 4.
		assertEquals(4, TextureHelper.getTexture("paintbrush.png")[0]);
		assertTrue(TestGame.awaitTick());
		renderer.onSurfaceChanged(gl, 320, 240);
		renderer.onDrawFrame(gl);
		// TestGame's call list leaves out update ticks, so only init, the size change and one
		// frame show up.
		assertEquals(Arrays.asList("init", "resize 320 240", "render"), TestGame.calls());
		((GameView) activity.findViewById(R.id.gameview)).stopGameLoop();
	}

	@Test
	public void gameLoopTicksInSecondsUntilStoppedAndStartsAgain() throws Exception {
		GameView view = TestGame.launch().findViewById(R.id.gameview);
		view.startGameLoop();
		assertTrue(TestGame.awaitTick());
		assertTrue(TestGame.awaitTick());
		view.stopGameLoop();
		assertTrue(TestGame.staysStill());
		List<Double> ticks = TestGame.ticks();
		// Tick 0 is left out. Each later tick must lie between 0.004 and 1, which shows the delta
		// is in seconds: a 16 ms frame gives 0.016.
		for (int i = 1; i < ticks.size(); ++i) {
			assertTrue(ticks.get(i) >= 0.004 && ticks.get(i) < 1);
		}
		// A stopped loop can be started again on the same view.
		view.startGameLoop();
		assertTrue(TestGame.awaitTick());
		view.stopGameLoop();
	}

	@Test
	public void touchesReachTheGame() {
		GameView view = TestGame.launch().findViewById(R.id.gameview);
		// Each action is routed to its own native call with x and y as floats.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 3, 4, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, 5, 6, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_CANCEL, 7, 8, 0));
		assertEquals(Arrays.asList("touchesBegan 1.0 2.0", "touchesMoved 3.0 4.0", "touchesEnded 5.0 6.0",
				"touchesCancelled 7.0 8.0"), TestGame.calls());
	}
}
