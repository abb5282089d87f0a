/*
 * Implements VideoListener for the check-in result dialog's listener. Show, reward-verify, skip
 * and bar-click events are handed, with this object, to the static VideoCallbacks helpers. Only
 * the final onResponse reaches the dialog side, through closeSafely with the same success flag and
 * message.
 */
package app.newcomer.callbacks;

import plib.core.newcomer.ui.NewcomerCheckinResultDialog$1;

import app.callback5.JsBridge;
import app.callback5.VideoCallbacks;

/**
 * 签到结果弹窗的视频奖励回调
 */
public final class CheckinResultCallback implements JsBridge.VideoListener {

    public final NewcomerCheckinResultDialog$1 listener;

    public CheckinResultCallback(NewcomerCheckinResultDialog$1 listener) {
        this.listener = listener;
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
        listener.closeSafely(success, message);
    }
}
