/*
 * Checks that TextureHelper loads each texture through GL and answers its id, width and height,
 * and that an asset it cannot find is skipped without using an id.
 */
package elvatix.android.games.eraseit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class TextureHelperTest {

	/**
	 * JUnit makes a new test instance for each test, so each gets a fresh StubGL10 whose ids start
	 * at 1.
	 */
	private final GL10 gl = StubGL10.create();

	@Before
	public void launch() {
		TestGame.launch();
	}

	@Test
	public void eachTextureAnswersItsIdAndSize() {
		TextureHelper.loadTextures(gl);
		// Each entry is {id, width, height}, and ids follow the load order.
		assertArrayEquals(new int[] {1, 64, 32}, TextureHelper.getTexture("background.png"));
		assertArrayEquals(new int[] {2, 32, 32}, TextureHelper.getTexture("levels.png"));
		assertArrayEquals(new int[] {3, 16, 8}, TextureHelper.getTexture("objects.png"));
		assertArrayEquals(new int[] {4, 8, 16}, TextureHelper.getTexture("paintbrush.png"));
	}

	@Test
	public void missingAssetIsSkipped() {
		// The missing asset takes no id, so levels.png is still the first id handed out.
		TextureHelper.loadTexture(gl, "missing.png");
		TextureHelper.loadTexture(gl, "levels.png");
		assertEquals(1, TextureHelper.getTexture("levels.png")[0]);
	}
}
