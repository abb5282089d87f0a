// Stand-in for the Noah ad SDK's native ad (not on Maven Central): a load reports loaded with an ad that has no content; its view is a plain FrameLayout and showing it reports shown; no network.
package com.elravo.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

public class NativeAd extends NoahAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NativeAssets adAssets = new NativeAssets();
    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;
    private View view;

    private NativeAd() {
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        NativeAd ad = new NativeAd();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(ad));
    }

    public NativeAssets getAdAssets() {
        return adAssets;
    }

    // Not an app ad, so there is no download info.
    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        handler.post(() -> callback.onResult(null));
    }

    public void setInteractionListener(IAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback videoLifeCallback) {
        this.videoLifeCallback = videoLifeCallback;
    }

    public View getView(Activity activity) {
        if (view == null) {
            view = new FrameLayout(activity);
            reportShown();
        }
        return view;
    }

    public void registerViewForInteraction(NativeAdView nativeAdView, View... clickViews) {
        reportShown();
    }

    public void destroy() {
        interactionListener = null;
        videoLifeCallback = null;
        view = null;
    }

    private void reportShown() {
        handler.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdShown();
            }
        });
    }

    public static class NativeAssets {

        public String getDescription() {
            return null;
        }

        public String getSource() {
            return null;
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return new ArrayList<>();
        }

        // 0: no creative.
        public int getCreateType() {
            return 0;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo downloadApkInfo);
    }

    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdError(AdError adError);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdEvent(NativeAd ad, int event, Object extra);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }
}
