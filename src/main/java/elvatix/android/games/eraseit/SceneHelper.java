package elvatix.android.games.eraseit;

import android.content.Context;

/**
 * Static holder of the app context for the scenes; initialize must run first.
 */
public class SceneHelper {

	private static Context context;

	public static void initialize(Context context) {
		// Receives the application context, which the activity tests compare by identity.
		SceneHelper.context = context;
	}

	public static void cleanup() {
		context = null;
	}
}
