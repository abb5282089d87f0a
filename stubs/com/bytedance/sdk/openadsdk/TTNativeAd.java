// Stand-in for the CSJ/Pangle ad SDK's native ad (SDK not on Maven Central): an ad with no creative; registering its views reports it shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public class TTNativeAd {
    private final MediationNativeManager mediationManager;

    TTNativeAd(AdSlot adSlot) {
        this.mediationManager = new MediationNativeManager(adSlot.getCodeId(), adSlot.isExpress());
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public String getButtonText() {
        return null;
    }

    // 0: the ad has no landing page or app behind it.
    public int getInteractionType() {
        return 0;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, IMediationViewBinder viewBinder) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShow(this);
            }
        });
    }

    public void destroy() {
        mediationManager.destroy();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
