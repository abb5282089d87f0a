/*
 * Implements SplashListener for NewcomerRewardDialog. Ad show, click, error and skip events go,
 * with this listener, to the static SplashCallbacks helpers. The two onResponse overloads are
 * routed differently: the one-argument form calls the dialog's onExitDialogResult, while the
 * two-argument form goes to SplashCallbacks.notifyResponse.
 */
package app.newcomer.callbacks;

import plib.core.newcomer.ui.NewcomerRewardDialog;

import app.callback5.JsBridge;
import app.callback5.SplashCallbacks;

public final class NewcomerRewardCallback implements JsBridge.SplashListener {

    public final NewcomerRewardDialog dialog;

    public NewcomerRewardCallback(NewcomerRewardDialog dialog) {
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
        dialog.onExitDialogResult(success);
    }

    @Override
    public void onResponse(boolean success, String message) {
        SplashCallbacks.notifyResponse(this, success, message);
    }
}
