/*
 * GL view that owns the renderer and the game-update thread and forwards touch events to native
 * code. The renderer calls startGameLoop once the surface exists. onPause marks the renderer as
 * resuming, pauses native code and stops the loop; the activity stops the loop again before
 * cleanup.
 */
package elvatix.android.games.eraseit;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class GameView extends GLSurfaceView {

	private GameRenderer gameRenderer;
	private GameThread gameThread;

	public GameView(Context context) {
		super(context);
		init();
	}

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setFocusable(true);
		// Requests an EGL config that includes a depth buffer.
		setEGLConfigChooser(true);
		gameRenderer = new GameRenderer(this);
		setRenderer(gameRenderer);
		Log.d(GameView.class.getSimpleName(), "View Created");
	}

	public void cleanup() {
		gameRenderer = null;
	}

	// TOUCH INPUT

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// ACTION_MASK drops the pointer-index bits; secondary pointers' down and up fall to
		// default, and only the first pointer's coordinates are sent.
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			NativeMethods.touchesBegan(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_CANCEL:
			NativeMethods.touchesCancelled(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			NativeMethods.touchesMoved(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			NativeMethods.touchesEnded(event.getX(), event.getY());
			break;
		default:
			break;
		}
		return true;
	}

	// ACTIVITY LIFECYCLE

	@Override
	public void onPause() {
		super.onPause();
		gameRenderer.setResuming(true);
		NativeMethods.pause();
		stopGameLoop();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// GAME LOOP

	public void startGameLoop() {
		try {
			// A Thread can be started only once, so a new GameThread is created after stopGameLoop
			// has cleared the old one.
			if (gameThread == null) {
				gameThread = new GameThread();
			}
			if (!gameThread.isRunning()) {
				Log.d(GameView.class.getSimpleName(), "Game Loop starting");
				gameThread.setRunning(true);
				gameThread.startLoop();
				gameThread.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stopGameLoop() {
		if (gameThread == null) {
			return;
		}
		boolean retry = true;
		gameThread.setRunning(false);
		gameThread.stopLoop();
		// join is retried until it completes, so the caller blocks until the update thread exits;
		// the field then becomes null, and a second call returns at once.
		while (retry) {
			try {
				gameThread.join();
				gameThread = null;
				retry = false;
				Log.d(GameView.class.getSimpleName(), "Game Loop stopped");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
