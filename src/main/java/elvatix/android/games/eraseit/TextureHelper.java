/*
 * Loads PNG assets into OpenGL ES textures and keeps a static map from asset name to texture id
 * and pixel size. initialize must run before any load, since loading reads both the asset manager
 * and the map; cleanup drops both. Callers then read a texture back through getTexture.
 */
package elvatix.android.games.eraseit;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public class TextureHelper {
	private static AssetManager assetManager;
	private static HashMap<String, Texture> textures;
	
	
	public static void initialize(Context context) {
		TextureHelper.assetManager = context.getAssets();
		if (TextureHelper.textures == null) {
			TextureHelper.textures = new HashMap<String, Texture>();
		}
	}
	
	public static void cleanup() {
		assetManager = null;
		if (textures != null) {
			textures.clear();
			textures = null;
		}
	}
	
	public static void loadTextures(GL10 gl) {
		loadTexture(gl, "background.png");
		loadTexture(gl, "levels.png");
		loadTexture(gl, "objects.png");
		loadTexture(gl, "paintbrush.png");
	}
	
	public static void loadTexture(GL10 gl, String assetName) {
		// If the asset fails to open below, the old entry stays removed, so the name has no
		// texture.
		if (textures.containsKey(assetName)) {
			textures.remove(assetName);
		}
		InputStream is = null;
		try {
			is = TextureHelper.assetManager.open(assetName);
		} catch (Exception ex){
			ex.printStackTrace();
			return;
		}
		Bitmap bm;
		try {
			bm = BitmapFactory.decodeStream(is);
		} finally {
			try {
				is.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		// glGenTextures writes the new name into slot zero.
		int[] textureIds = {-1};
		gl.glGenTextures(1, textureIds, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		// Clamping keeps edge samples from wrapping to the opposite side of the image.
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		// Byte alignment lets rows of any width upload without padding.
		gl.glPixelStorei(GL10.GL_UNPACK_ALIGNMENT, 1);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bm, 0);
		
		Texture newTexture = new Texture();
		newTexture.id = textureIds[0];
		newTexture.width = bm.getWidth();
		newTexture.height = bm.getHeight();
		textures.put(assetName, newTexture);
	}
	
	public static int[] getTexture(String assetName) {
		Texture texture = textures.get(assetName);
		// The name must have been loaded since the last initialize; otherwise texture is null and
		// this throws.
		return new int[]{texture.id, texture.width, texture.height};
	}
	
	private static class Texture {
		public int id;
		public int width;
		public int height;
	}
}
