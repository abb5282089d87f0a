/*
 * Adapts splash-ad events in the same way as the activity variant, but for an AdTipCallback. Four
 * events and the two-argument response go to SplashCallbacks with this instance as the first
 * argument. Only the single-argument response calls the callback's onResponse.
 */
package app.ad.listener;

import plib.core.common_main.ui.main.BaseMainActivity.AdTipCallback;

import app.callback5.JsBridge;
import app.callback5.SplashCallbacks;

public final class InnerInterstitialListener implements JsBridge.SplashListener {
    public final AdTipCallback activity;

    public InnerInterstitialListener(AdTipCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        SplashCallbacks.notifyError(this, code, message);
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
        activity.onResponse(result);
    }
}
