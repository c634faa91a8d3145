/*
 * Reads and writes whole files as byte arrays for code that has no Context: bundled res/raw
 * resources and the app's private internal files. initialize stores the context, and every method
 * other than initialize and cleanup relies on it. Reads return null and writes return false on any
 * exception, after printing the stack trace.
 */
package elvatix.android.games.eraseit;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DataHelper {
	
	private static Context context;

	private static Resources resources;
	
	public static void initialize(Context context) {
		DataHelper.context = context;
    	DataHelper.resources = DataHelper.context.getResources();
	}
	
	public static void cleanup() {
		context = null;
		resources = null;
	}
	
    /**
     * The array is sized from available() and filled with a single read call.
     */
    public static byte[] readFromBundledFile(String filename) {
    	byte[] data;
    	try {
    		int identifier = resources.getIdentifier(filename, "raw", context.getPackageName());
    		InputStream inputStream = resources.openRawResource(identifier);
			int totalBytes = inputStream.available();
			data = new byte[totalBytes];
			inputStream.read(data);
			inputStream.close();
    	} catch (Exception e) {
    		e.printStackTrace();
    		data = null;
    	}
        return data;
    }
	
	public static byte[] readFromFile(String filename) {
		byte[] data;
		try {
			// A missing file has length 0; openFileInput then throws, and null is returned.
			File file = context.getFileStreamPath(filename);
			int totalBytes = (int)file.length();
			data = new byte[totalBytes];
			FileInputStream inputStream = context.openFileInput(filename);
			inputStream.read(data);
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			data = null;
		}
		return data;
	}
	
	public static boolean writeToFile(String filename, byte[] data) {
		boolean result;
		// Replaces any existing file of that name; try-with-resources closes the stream whether
		// the write succeeds or fails.
		try (FileOutputStream outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
			outputStream.write(data);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * Compares exact names against the list of the app's private files.
	 */
	public static boolean fileExists(String filename) {
		String[] files = context.fileList();
		boolean found = false;
		for (int i = 0; i < files.length; ++i) {
			if (files[i].compareTo(filename) == 0) {
				found = true;
				break;
			}
		}
		return found;
	}

	public static boolean deleteFile(String filename) {
		return context.deleteFile(filename);
	}
}
