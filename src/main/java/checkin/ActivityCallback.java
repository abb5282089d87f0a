/*
 * Ad listener for the newcomer check-in dialog. Every callback except the one-argument onResponse
 * is passed to the matching static helper of SplashCallbacks together with this listener. The
 * one-argument onResponse closes the dialog.
 */
package checkin;

import app.callback5.JsBridge;
import app.callback5.SplashCallbacks;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

/**
 * 签到弹窗关闭时的广告回调: 广告结束后关闭弹窗
 */
public final class ActivityCallback implements JsBridge.SplashListener {
    public final BaseNewcomerCheckinDialog dialog;

    public ActivityCallback(BaseNewcomerCheckinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
        SplashCallbacks.notifyAdShow(this);
    }

    @Override
    public void onAdClicked() {
        SplashCallbacks.notifyAdClicked(this);
    }

    @Override
    public void onSkip() {
        SplashCallbacks.notifySkip(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        SplashCallbacks.notifyError(this, errorCode, errorMsg);
    }

    @Override
    public void onResponse(boolean result, String message) {
        SplashCallbacks.notifyResponse(this, result, message);
    }

    @Override
    public void onResponse(boolean result) {
        // The ad's result is handed to the dialog as it is; this is the only method here that acts
        // on the dialog.
        dialog.requestDismiss(result);
    }
}
