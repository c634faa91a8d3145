package elvatix.android.games.eraseit;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GL device's GL10: glGenTextures hands out fresh ids, every other call does
 * nothing.
 */
public class StubGL10 {

	public static GL10 create() {
		final int[] lastId = {0};
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures")) {
						int[] ids = (int[]) args[1];
						for (int i = 0; i < (Integer) args[0]; ++i) {
							ids[(Integer) args[2] + i] = ++lastId[0];
						}
					}
					// Other calls do nothing, unlike a real GL10.
					return method.getReturnType() == int.class ? 0 : null;
				});
	}
}
