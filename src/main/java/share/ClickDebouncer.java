/*
 * Runs a click task at once and drops repeats that share its tag until a delay passes. Busy tags
 * are tracked in a static map, and a post to the main looper clears each one.
 * setDebouncedClickListener sends every click on a view through debounce, with the clicked view as
 * tag and an 800 ms window.
 */
package share;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ClickDebouncer {
    private static final Map<Object, Runnable> pendingRunnables = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setDebouncedClickListener(View view, Runnable task) {
        if (view == null || task == null) {
            noop();
            return;
        }
        view.setOnClickListener((clickedView) -> debounce(clickedView, task, 800L));
    }

    public static void debounce(Object tag, Runnable task, long intervalMillis) {
        if (tag == null || task == null) {
            noiseString(1201226054);
            return;
        }
        // A tag stays busy from its first run until the delayed removal. With 800 ms, a second
        // click at 300 ms is ignored and one at 900 ms runs.
        if (pendingRunnables.containsKey(tag)) {
            // 忽略重复点击
            return;
        }
        pendingRunnables.put(tag, task);
        task.run();
        noiseString(188302168);
        mainHandler.postDelayed(() -> pendingRunnables.remove(tag), intervalMillis);
    }

    public static String noiseString(int i) {
        return "irvlpk";
    }

    public static void noop() {}
}
