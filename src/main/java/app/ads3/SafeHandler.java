package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * A main-thread handler for the ad pages' delayed work: a task that throws is logged and dropped
 * instead of taking the page down.
 */
public class SafeHandler extends Handler {
    private static final String TAG = "SafeHandler";

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    public boolean postDelayed2(Runnable task, long delayMillis) {
        return postDelayed(task, delayMillis);
    }

    /**
     * Removes the task, or every pending task when it is null
     */
    public void removeCallbacks2(Runnable task) {
        if (task == null) {
            removeCallbacksAndMessages(null);
        } else {
            removeCallbacks(task);
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Throwable e) {
            Log.e(TAG, "task failed", e);
        }
    }
}
