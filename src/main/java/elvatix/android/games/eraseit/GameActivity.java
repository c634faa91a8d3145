/*
 * Hosts the game. It sets up a full-screen window, initializes the static helpers with the
 * application context before inflating the layout that holds the GameView, and records a launch
 * for the rating prompt. Pause and resume are forwarded to the view and to audio. Destroy stops
 * the game loop first, then cleans up the native side and the helpers and restores the previous
 * uncaught-exception handler.
 */
package elvatix.android.games.eraseit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.lang.Thread.UncaughtExceptionHandler;

public class GameActivity extends Activity {

	private GameView view;
	private UncaughtExceptionHandler defaultHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(GameActivity.class.getSimpleName(), "Creating...");
		// requestWindowFeature has to be called before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Uncaught exceptions on any thread are printed, then handed to the handler set before, which
		// ends the process; onDestroy puts that handler back.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				e.printStackTrace();
				defaultHandler.uncaughtException(t, e);
			}
		});
		// The helpers must be ready before the layout creates the GameView, whose renderer loads
		// textures, starts the native module and resumes audio.
		SceneHelper.initialize(getApplicationContext());
		DataHelper.initialize(getApplicationContext());
		AudioHelper.initialize(getApplicationContext());
		TextureHelper.initialize(getApplicationContext());
		setContentView(R.layout.main);
		view = findViewById(R.id.gameview);
		TelephonyManager tel = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String CountryID = tel.getNetworkCountryIso();
		if (CountryID == null || CountryID.isEmpty()) {
			Configuration config = getResources().getConfiguration();
			CountryID = config.locale.getCountry();
		}

		AppRater.appLaunched(this);
	}

	@Override
	public void onBackPressed() {
		// Native code returns true when it consumed the press; otherwise the default behaviour
		// finishes the activity.
		if (!NativeMethods.handleBackButton()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		view.onPause();
		// Audio is paused here but resumed by the renderer once the surface is created again.
		AudioHelper.onPause();
		Log.d(GameActivity.class.getSimpleName(), "Paused...");
	}

	@Override
	public void onResume() {
		Log.d(GameActivity.class.getSimpleName(), "Resuming...");
		super.onResume();
		// When the renderer then gets a new surface, the resuming flag set during onPause makes it
		// resume native code, audio and the game loop.
		view.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(GameActivity.class.getSimpleName(), "Destroying...");
		// The update thread is joined before NativeMethods.cleanup, so no update call reaches
		// native code after teardown.
		view.stopGameLoop();
		view.cleanup();
		view = null;
		NativeMethods.cleanup();
		SceneHelper.cleanup();
		TextureHelper.cleanup();
		DataHelper.cleanup();
		AudioHelper.cleanup();
		Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
	}
}
