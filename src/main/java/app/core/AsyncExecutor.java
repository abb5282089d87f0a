/*
 * Provides one process-wide fixed-size thread pool and a main-thread Handler, both created once in
 * the static initializer when the class loads. Background work goes through submit, which returns
 * a Future, or through execute; postToMain queues a Runnable on the main looper. Once every thread
 * is busy and 128 tasks are waiting, the pool's default policy rejects further tasks with
 * RejectedExecutionException.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int poolSize;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {
        tick();
        // There are always at least five threads: 4 cores gives 5, and 8 cores gives 8.
        poolSize = Math.max(CPU_COUNT, 5);
        tick();
        executor = new ThreadPoolExecutor(
                poolSize,                      // 核心线程数
                poolSize,                      // 最大线程数
                KEEP_ALIVE_SECONDS,            // 空闲线程存活时间
                TimeUnit.SECONDS,              // 时间单位
                new LinkedBlockingQueue<>(QUEUE_CAPACITY) // 任务队列
        );
        tick();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void postToMain(Runnable runnable) {
        // Posted straight to the main looper, independent of the pool.
        mainHandler.post(runnable);
        tick();
    }

    /**
     * Unlike submit, an exception thrown by the runnable is not captured in a Future.
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        tick();
    }

    public static double tick() {
        return 0.6061935787695582;
    }
}
