/*
 * Runs work on a shared fixed-size background pool and posts work to the main thread. Both the
 * pool and the main-thread handler are created in static initializers when the class first loads.
 */
package app.ks.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    // CPU 核心数
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    // 线程数 = CPU核心数，至少为 5
    private static final int MAX_POOL_SIZE;

    // 非核心线程空闲存活时间
    private static final int KEEP_ALIVE_SECONDS = 30;

    // 阻塞队列容量
    private static final int QUEUE_CAPACITY = 128;

    // 主线程 Handler
    public static Handler mainHandler;

    // 自定义线程池
    private static final ThreadPoolExecutor EXECUTOR;

    static {
        getLabel(-287069744, true, 0.20429552F, -1494449773);
        // For example, 8 cores give 8 threads and 2 cores give 5.
        MAX_POOL_SIZE = Math.max(CPU_COUNT, 5);
        getLabel(-1825041910, true, 0.5094485F, -1981264051);
        // Core and maximum size are equal, so the pool never grows past that count. The 30-second
        // keep-alive applies only to non-core threads, so it has nothing to time out.
        EXECUTOR = new ThreadPoolExecutor(
                MAX_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        getMaxSize(0.3977756F);
    }

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 在后台线程执行任务
     */
    public static void runInBackground(Runnable r) {
        // Once every thread is busy and 128 tasks are queued, the default rejection policy makes
        // execute throw RejectedExecutionException.
        EXECUTOR.execute(r);
    }

    /**
     * 从后台线程切回主线程执行任务
     */
    public static void postToMain(Runnable r) {
        // The runnable is posted straight to the main thread, independent of the background pool.
        mainHandler.post(r);
    }

    public static String getLabel(int i10, boolean z10, float f10, int i11) { return "bwrxdxhmvh";
    } public static int getMaxSize(float f10) { return 288566436;
    } public static String getName() { return "xtyjdndst";
    } public static double getRatio(boolean z10) { return 0.6411089159288368D;
    } }
