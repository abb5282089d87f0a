// Stand-in for the CSJ/Pangle ad SDK's feed ad (SDK not on Maven Central): a large-image ad with no content; an express render hands out a plain FrameLayout and reports it rendered and shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTFeedAd(Context context, AdSlot adSlot) {
        super(adSlot);
        this.context = context;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    // 3: a large single image.
    public int getImageMode() {
        return 3;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    public void render() {
        if (adView == null) {
            adView = new FrameLayout(context);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight(), true);
                renderListener.onAdShow();
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
