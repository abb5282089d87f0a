// Stand-in for the Baidu content-ad SDK's view (not on Maven Central): a plain FrameLayout; a request reports it shown; no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final String appId;
    private final int channelId;
    private final CPUWebAdRequestParam requestParam;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam requestParam,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.channelId = channelId;
        this.requestParam = requestParam;
        this.listener = listener;
    }

    /**
     * This reports an impression right away and never calls loadDataError, while the real view
     * first loads content for the app id and channel.
     */
    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdImpression(""));
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
