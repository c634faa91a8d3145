/*
 * Runs a loop that, while running is set, calls native update about every 5 ms with the seconds
 * since the previous update; for example, 7 ms later it passes 0.007.
 */
package elvatix.android.games.eraseit;

public class GameThread extends Thread {

	/**
	 * These flags are written from other threads, so they are volatile.
	 */
	private volatile boolean running = false;
	private long now = 0, before = 0;
	private volatile boolean loop = true;

	public void run() {
		while (loop) {
			try {
				if (running) {
					now = System.currentTimeMillis();
					double deltaTime = now - before;
					deltaTime /= 1000.0;
					before = now;
					NativeMethods.update(deltaTime);
				}
				Thread.sleep(5);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public boolean isRunning() {
		return running;
	}

	public void startLoop() {
		loop = true;
		// Resets the time base so the first update gets the time since starting rather than since
		// zero.
		before = System.currentTimeMillis();
	}

	public void stopLoop() {
		loop = false;
	}
}
