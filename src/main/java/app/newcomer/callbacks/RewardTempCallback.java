/*
 * Implements SplashListener for NpYuanBaoRewardTempDialog. Ad show, click, error and skip events
 * are passed, with this listener, to SplashCallbacks. The onResponse overloads split: the
 * one-argument form reports the success flag to the dialog's onRewardGranted, and the two-argument
 * form goes to SplashCallbacks.notifyResponse.
 */
package app.newcomer.callbacks;

import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;

import app.callback5.JsBridge;
import app.callback5.SplashCallbacks;

public final class RewardTempCallback implements JsBridge.SplashListener {

    public final NpYuanBaoRewardTempDialog dialog;

    public RewardTempCallback(NpYuanBaoRewardTempDialog dialog) {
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
    public void onError(int errorCode, String message) {
        SplashCallbacks.notifyError(this, errorCode, message);
    }

    @Override
    public void onSkip() {
        SplashCallbacks.notifySkip(this);
    }

    @Override
    public final void onResponse(boolean success) {
        dialog.onRewardGranted(success);
    }

    @Override
    public void onResponse(boolean success, String message) {
        SplashCallbacks.notifyResponse(this, success, message);
    }
}
