/*
 * Bridges a ResultCallback to a BaseMainActivity: a result goes to onInitResult with the flag
 * fixed at construction, and an error message goes to MathUtil.notifyError.
 */
package app.ad.listener;

import app.config3.MathUtil;
import app.config3.ResultCallback;
import plib.core.common_main.ui.main.BaseMainActivity;

public final class ActivityResultCallback implements ResultCallback {
    public final BaseMainActivity activity;
    /**
     * Set once and sent as the first argument of every onInitResult call.
     */
    public final boolean flag;

    public ActivityResultCallback(BaseMainActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onResult(boolean result) {
        activity.onInitResult(flag, result);
    }

    @Override
    public void onError(String message) {
        MathUtil.notifyError(this, message);
    }
}
