/*
 * Drives the native module from the GL thread: frames call native render and size changes call
 * native resize. Surface creation reloads textures, then either initializes the native module or,
 * after a pause, resumes it, and starts the game loop in both cases.
 */
package elvatix.android.games.eraseit;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {

	public GameView view;
	public boolean resuming = false;

	public GameRenderer(GameView view) {
		this.view = view;
	}

	public void setResuming(boolean resuming) {
		this.resuming = resuming;
	}

	public void onDrawFrame(GL10 glUnused) {
		NativeMethods.render();
	}

	public void onSurfaceChanged(GL10 glUnused, int width, int height) {
		NativeMethods.resize(width, height);
		Log.d(GameRenderer.class.getSimpleName(), "Surface Changed");
	}

	public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
        // Runs on every surface creation because a new GL context starts without textures.
        TextureHelper.loadTextures(glUnused);
		if (resuming) {
			Log.d(GameRenderer.class.getSimpleName(), "Resuming Native module");
			resuming = false;
			NativeMethods.resume();
			AudioHelper.onResume();
			view.startGameLoop();
		} else {
			Log.d(GameRenderer.class.getSimpleName(), "Initializing Native module");
			NativeMethods.init();
			view.startGameLoop();
		}
		Log.d(GameRenderer.class.getSimpleName(), "Surface Created");
	}
}
