package app.jsbridge;

import app.callback5.AdListeners;
import app.callback5.VideoCallbacks;

/**
 * 视频广告的事件监听器，负责桥接 JsBridge
 */
public final class RewardCallbackForwarder implements AdListeners.VideoListener {

    public final JsBridge target;

    public RewardCallbackForwarder(JsBridge target) {
        this.target = target;
    }

    @Override
    public void onVideoShow(String adId) {
        VideoCallbacks.notifyVideoShow(this, adId);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbacks.notifyAdBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbacks.notifyVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbacks.notifyRewardVerify(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.sendCallback(success, message);
    }
}
