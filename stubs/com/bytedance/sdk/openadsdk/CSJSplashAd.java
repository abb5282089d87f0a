// Stand-in for the CSJ/Pangle ad SDK's splash ad (SDK not on Maven Central): its view is a plain FrameLayout; once handed out it reports shown, then closed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    private final Context context;
    private final MediationSplashManager mediationManager;
    private SplashAdListener listener;
    private View splashView;

    CSJSplashAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.mediationManager = new MediationSplashManager(adSlot.getCodeId());
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = new FrameLayout(context);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                    // 2: the countdown ran out.
                    listener.onSplashAdClose(this, 2);
                }
            });
        }
        return splashView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
