/*
 * Lets an action keyed by a string or a view run at most once per interval. Every call goes
 * through canRun, which compares the elapsed-realtime clock with the last accepted time stored for
 * that key. String keys live in a strong map, while views live in a weak map so that views dropped
 * elsewhere can still be collected.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防重复点击：同一个键（或同一个 View）在间隔内只执行一次
 */
public class QfqFunctionUtil {
    private static final long CLICK_INTERVAL = 500L;

    private static final Map<Object, Long> keyTimes = new HashMap<>();
    private static final Map<Object, Long> viewTimes = new WeakHashMap<>();

    /**
     * 设置点击事件，连续点击时间隔内只响应一次
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        // The listener passes in the clicked view, so each view gets its own 500 ms window.
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    public static void throttle(String key, Runnable action, long interval) {
        if (canRun(keyTimes, key, interval)) {
            action.run();
        }
    }

    public static void throttle(View view, Runnable action, long interval) {
        if (canRun(viewTimes, view, interval)) {
            action.run();
        }
    }

    /**
     * synchronized keeps the read-then-write atomic across both maps. With an interval of 500,
     * calls at 1000 and 1400 run only the first one. A call at 1500 runs again, because 1500 −
     * 1000 is not below 500.
     */
    private static synchronized boolean canRun(Map<Object, Long> times, Object key, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = times.get(key);
        if (last != null && now - last < interval) {
            return false;
        }
        // Only accepted calls record a time, so rejected taps don't push the window further out.
        times.put(key, now);
        return true;
    }
}
