/*
 * Adapts ResultCallback to an ActivityRouter. Each success flag goes, with the stored Application,
 * to registerLifecycle. Each error message goes to MathUtil.notifyError with this forwarder as the
 * source.
 */
package ui.popup;

import android.app.Application;

import app.main.splash.ActivityRouter;
import app.config3.MathUtil;
import app.config3.ResultCallback;

public final class ResultForwarder implements ResultCallback {
    public final ActivityRouter handler;
    public final Application application;

    public ResultForwarder(ActivityRouter handler, Application application) {
        this.handler = handler;
        this.application = application;
    }

    @Override
    public final void onResult(boolean success) {
        handler.registerLifecycle(application, success);
    }

    @Override
    public void onError(String message) {
        MathUtil.notifyError(this, message);
    }
}
