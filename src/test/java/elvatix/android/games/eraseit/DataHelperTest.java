/*
 * Checks DataHelper's reading of bundled raw resources and its write, read, exists and delete
 * cycle for saved files, with the game launched first so the helper has a context.
 */
package elvatix.android.games.eraseit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

	@Before
	public void launch() {
		TestGame.launch();
	}

	@Test
	public void bundledSoundComesBackWhole() {
		byte[] data = DataHelper.readFromBundledFile("clap");
		// The length comes from the project's resource file, so the read must return every byte;
		// "RIFF" is the first four bytes of a WAV file.
		assertEquals(new File("src/main/res/raw/clap.wav").length(), data.length);
		assertEquals("RIFF", new String(data, 0, 4, StandardCharsets.US_ASCII));
	}

	@Test
	public void savedFileReadsBackUntilDeleted() {
		// The zero byte shows that the data goes through as raw bytes and is not cut at a
		// terminator.
		byte[] data = {1, 2, 3, 0, 4};
		assertTrue(DataHelper.writeToFile("progress", data));
		assertArrayEquals(data, DataHelper.readFromFile("progress"));
		assertTrue(DataHelper.fileExists("progress"));
		assertTrue(DataHelper.deleteFile("progress"));
		assertFalse(DataHelper.fileExists("progress"));
	}

	@Test
	public void missingDataGivesNull() {
		// Both a missing resource and a missing saved file give null, not an exception.
		assertNull(DataHelper.readFromBundledFile("no_such_resource"));
		assertNull(DataHelper.readFromFile("no_such_file"));
	}
}
