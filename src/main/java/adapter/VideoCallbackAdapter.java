package adapter;

import ads2.AdListener2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the end of a video ad on to the SDK's video callback: finished or not.
 */
public class VideoCallbackAdapter implements AdListener2 {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
    }
}
