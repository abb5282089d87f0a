/*
 * Broadcast receiver that turns each broadcast into a config fetch run on the main thread 500 ms
 * later. A new broadcast cancels the pending fetch and starts the wait again, so a burst of
 * broadcasts less than 500 ms apart yields one fetch.
 */
package app.core.base.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads3.AdLoadController;

public class AdConfigReceiver extends BroadcastReceiver {
    private final Handler handler;

    public AdConfigReceiver() {
        getPlaceholderTimeout();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static boolean getPlaceholderFlag(double value, String text) {
        return true;
    }

    public static boolean getPlaceholderStatus(float scale, String text, long seed, double factor) {
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Coalesce repeated broadcasts into a single delayed fetch.
        this.handler.removeCallbacksAndMessages(null);
        // The lambda keeps the context passed to this call, so the fetch uses the context of the
        // latest broadcast in a burst.
        this.handler.postDelayed(() -> AdLoadController.fetchConfig(context), 500);
        getPlaceholderStatus(0.72004724f, "", -821998850368005734L, 0.869323175121146);
    }

    public static long getPlaceholderTimeout() {
        return -7461895033764034098L;
    }
}
