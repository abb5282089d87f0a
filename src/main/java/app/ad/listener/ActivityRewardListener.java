/*
 * Adapts reward-video events for a BaseMainActivity. Show, reward verification, bar click and skip
 * go to VideoCallbacks with this listener as the first argument. The response with its message is
 * forwarded to the activity's onError2.
 */
package app.ad.listener;

import app.callback5.JsBridge;
import app.callback5.VideoCallbacks;
import plib.core.common_main.ui.main.BaseMainActivity;

public final class ActivityRewardListener implements JsBridge.VideoListener {
    public final BaseMainActivity activity;

    public ActivityRewardListener(BaseMainActivity activity) {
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
        activity.onError2(result, message);
    }
}
