/*
 * Adapts splash-ad events for a BaseMainActivity. The error, show, click, skip and two-argument
 * response events go to SplashCallbacks with this listener as the first argument. Only the
 * single-argument response reaches the activity, through onStateChanged.
 */
package app.ad.listener;

import app.callback5.JsBridge;
import app.callback5.SplashCallbacks;
import plib.core.common_main.ui.main.BaseMainActivity;

public final class ActivityInterstitialListener implements JsBridge.SplashListener {
    public final BaseMainActivity activity;

    public ActivityInterstitialListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        SplashCallbacks.notifyError(this, errorCode, errorMsg);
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
    public void onResponse(boolean result, String message) {
        SplashCallbacks.notifyResponse(this, result, message);
    }

    @Override
    public final void onResponse(boolean result) {
        activity.onStateChanged(result);
    }
}
