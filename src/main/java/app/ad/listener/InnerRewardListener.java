/*
 * Forwards reward-video events to VideoCallbacks, passing this listener along. The response is the
 * exception: it goes straight to the AdTipCallback's onResponse with its flag and message.
 */
package app.ad.listener;

import plib.core.common_main.ui.main.BaseMainActivity.AdTipCallback;

import app.callback5.JsBridge;
import app.callback5.VideoCallbacks;

public final class InnerRewardListener implements JsBridge.VideoListener {
    public final AdTipCallback activity;

    public InnerRewardListener(AdTipCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoShow(String adNetworkPlantId) {
        VideoCallbacks.notifyVideoShow(this, adNetworkPlantId);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbacks.notifyRewardVerify(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbacks.notifyVideoSkip(this);
    }

    @Override
    public final void onResponse(boolean result, String message) {
        activity.onResponse(result, message);
    }
}
