/*
 * Declares the entry points into the native game library, which is loaded when the class is first
 * used. Every method is static synchronized, so calls from the UI, GL and update threads run one
 * at a time under the class lock.
 */
package elvatix.android.games.eraseit;

public class NativeMethods {

	static {
		System.loadLibrary("native_methods");
	}

	public synchronized static native void init();

	public synchronized static native void cleanup();

	public synchronized static native void resize(int width, int height);

	public synchronized static native void render();

	public synchronized static native void update(double deltaTime);

	public synchronized static native void pause();

	public synchronized static native void resume();

	public synchronized static native boolean handleBackButton();

	public synchronized static native void touchesBegan(float x, float y);

	public synchronized static native void touchesMoved(float x, float y);

	public synchronized static native void touchesCancelled(float x, float y);

	public synchronized static native void touchesEnded(float x, float y);
}
