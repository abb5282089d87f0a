/*
 * Implements VideoListener for NpYuanBaoRewardTempDialog. The four video ad events are handed,
 * together with this listener, to the static VideoCallbacks helpers. The final onResponse forwards
 * its success flag and message unchanged to the dialog's onRewardResultCallback.
 */
package app.newcomer.callbacks;

import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;

import app.callback5.JsBridge;
import app.callback5.VideoCallbacks;

public final class YuanBaoRewardCallback implements JsBridge.VideoListener {

    public final NpYuanBaoRewardTempDialog dialog;

    public YuanBaoRewardCallback(NpYuanBaoRewardTempDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onVideoShow(String adId) {
        VideoCallbacks.notifyVideoShow(this, adId);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbacks.notifyRewardVerify(this);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbacks.notifyVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        dialog.onRewardResultCallback(success, message);
    }
}
