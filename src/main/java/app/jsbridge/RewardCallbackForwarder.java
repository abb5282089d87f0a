/*
 * Adapts the VideoListener callbacks for a JsBridge. The four ad events are passed, with this
 * listener, to the static helpers in VideoCallbacks. The final onResponse result goes straight to
 * the wrapped JsBridge through sendCallback.
 */
package app.jsbridge;

import app.callback5.VideoCallbacks;

import jsbridge.JsBridge;

/**
 * 视频广告的事件监听器，负责桥接 JsBridge
 */
public final class RewardCallbackForwarder implements app.callback5.JsBridge.VideoListener {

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
        target.sendCallback(success, message);
    }
}
