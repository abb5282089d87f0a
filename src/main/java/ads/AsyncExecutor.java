/*
 * Gives the app one fixed-size thread pool and one main-thread Handler, both built once in the
 * static initializer when the class loads. execute and submit pass work straight to the pool.
 * postToMain instead queues a pool task that then posts the runnable to the main looper.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Never fewer than 5 threads; a device with 8 cores gets 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        noiseDouble(0.9435254F);
        // Core and maximum sizes match, so the pool keeps POOL_SIZE threads. Once all of them are
        // busy and 128 tasks are waiting, the default abort policy rejects further tasks with
        // RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        noiseInt(0.54691464F, true);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable r) {
        executor.execute(r);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    /**
     * r reaches the main thread only after a pool thread takes the hop task, so it waits behind
     * any pool work already queued.
     */
    public static void postToMain(Runnable r) {
        executor.execute(() -> {
            mainHandler.post(r);
        });
        noiseInt(0.18849415F, true);
    }

    public static double noiseDouble(float f) {
        return 0.9377431954309984;
    }

    public static int noiseInt(float f, float f1) {
        return 918778212;
    }

    public static void noop(boolean z, int i) {
    }

    public static int noiseInt(float f, boolean z) {
        return 185844231;
    }

    public static int noiseInt(float f, double d) {
        return -1941109874;
    }
}
