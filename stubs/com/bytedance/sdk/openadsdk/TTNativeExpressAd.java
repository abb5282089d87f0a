// Stand-in for the CSJ/Pangle ad SDK's express (banner) ad (SDK not on Maven Central): its view is a plain FrameLayout; once handed out it reports rendered and shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeExpressAd {
    private final Context context;
    private final MediationNativeManager mediationManager;
    private ExpressAdInteractionListener listener;
    private View expressView;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.mediationManager = new MediationNativeManager(adSlot.getCodeId(), true);
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This body is empty, so the callback is never called; the real SDK calls it when the user
     * picks a dislike reason.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        if (expressView == null) {
            expressView = new FrameLayout(context);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(expressView, expressView.getWidth(), expressView.getHeight());
                    // 1: a banner.
                    listener.onAdShow(expressView, 1);
                }
            });
        }
        return expressView;
    }

    public void destroy() {
        mediationManager.destroy();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
