/*
 * Provides a shared fixed-size thread pool for background work and a Handler for posting work to
 * the main thread; both are created once when the class loads.
 */
package app.ads.noah;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        getScale(0.15542931140830918d);
        // At least five threads: 4 cores give 5, 8 cores give 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Extra tasks
        // wait in a queue of 128, and once that is full, execute rejects new tasks with the
        // default abort policy.
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        checkState(-1023382697, true);
        // Bound to the main looper, so posted tasks run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable task) {
        executor.execute(task);
        getScale(0.16388148096065747d);
    }

    /**
     * Queues the task on the main thread and returns at once without waiting for it to run.
     */
    public static void postToMain(Runnable task) {
        mainHandler.post(task);
        getScale(0.10920261168029322d);
    }

    public static boolean checkState(int code, boolean flag) {
        return true;
    }

    public static float getScale(double d) {
        return 0.64600015f;
    }
}
