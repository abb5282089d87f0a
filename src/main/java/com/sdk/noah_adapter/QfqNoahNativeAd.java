/*
 * Adapts a loaded NativeAd to the mediation framework's custom native ad. The constructor copies
 * text, icon, image, creative-type and interaction data from the ad's assets into the base class,
 * then asks for download details asynchronously. registerView hands work to the main thread, where
 * bindViews reports the win, wraps the container in a NativeAdView, adds a MediaView for video
 * creatives and forwards shown, click and video events. onDestroy also posts to the main thread,
 * where destroyAds releases the ad and any MediaView that bindViews created.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import app.ads.noah.AsyncExecutor;
import app.ads.noah.NoahBiddingHelper;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    private final Activity activity;
    /**
     * Created only in bindViews, and only for creative types 4 or 5, so it stays null for other
     * ads or when no view was bound.
     */
    private MediaView mediaView;
    /**
     * May be null; bindViews checks it before calling notifyWin.
     */
    private final NoahBiddingHelper mediationCallback;

    public QfqNoahNativeAd(Activity activity, NoahBiddingHelper mediationCallback, NativeAd nativeAd) {
        this.activity = activity;
        this.mediationCallback = mediationCallback;
        this.nativeAd = nativeAd;
        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        setDescription(nativeAssets.getDescription());
        Image icon = nativeAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        setSource(nativeAssets.getSource());
        // The single cover is applied first, but the covers loop below overwrites it with its
        // first entry: cover A with covers [B, C] ends with image B and list [B, C].
        Image image = nativeAssets.getCover();
        if (image != null) {
            setImageUrl(image.getUrl());
            setImageWidth(image.getWidth());
            setImageHeight(image.getHeight());
        }
        List<Image> images = nativeAssets.getCovers();
        List<String> imgList = new ArrayList<>();
        // Null or empty covers still reach setImageList as an empty list, and the single-cover
        // values are kept.
        if (images != null && !images.isEmpty()) {
            for (int i = 0; i < images.size(); i++) {
                Image image1 = images.get(i);
                if (i == 0) {
                    setImageUrl(image1.getUrl());
                    setImageWidth(image1.getWidth());
                    setImageHeight(image1.getHeight());
                }
                imgList.add(image1.getUrl());
            }
        }
        setImageList(imgList);
        // Map the Noah creative type to the mediation image mode
        int type = nativeAssets.getCreateType();
        // Types 3→4, 4 or 5→5, 2→2, 1 or 9→3; any other type, such as 6, leaves the image mode
        // unset here.
        if (type == 3) {
            setAdImageMode(4);
        } else if (type == 4 || type == 5) {
            setAdImageMode(5);
        } else if (type == 2) {
            setAdImageMode(2);
        } else if (type == 1 || type == 9) {
            setAdImageMode(3);
        }
        // App ads get interaction type 4 and all others get 3.
        if (nativeAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        // The result arrives later through applyDownloadInfo, so app info may be missing when the
        // ad is first read.
        nativeAd.fetchDownloadApkInfo(this::applyDownloadInfo);
    }

    private void applyDownloadInfo(DownloadApkInfo downloadApkInfo) {
        // A null result leaves the app info unset.
        if (downloadApkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            appInfo.setVersionName(downloadApkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs after the base class's onDestroy and on the main thread, since it touches
        // views.
        AsyncExecutor.postToMain(this::destroyAds);
    }

    private void destroyAds() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    @Override
    public void registerView(Activity containerView, ViewGroup currentView, List<View> clickViews, List<View> creativeViews, List<View> adLogo, MediationViewBinder mediationViewBinder) {
        // Only clickViews, currentView and the binder are used; the other arguments are ignored.
        AsyncExecutor.postToMain(()->bindViews(clickViews, currentView, mediationViewBinder));
    }

    private void bindViews(List<View> clickViews, ViewGroup currentView, MediationViewBinder mediationViewBinder) {
        // The win is reported before the FrameLayout check, so it fires even when nothing is
        // bound.
        if (mediationCallback != null) {
            mediationCallback.notifyWin(nativeAd);
        }
        // A container that is not a FrameLayout gets no ad view, no click registration and no
        // callbacks.
        if (currentView instanceof FrameLayout) {
            FrameLayout containerLayout = ((FrameLayout) currentView);
            NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
            int nativeDisplayType = nativeAssets.getCreateType();
            // The view with mediaViewId must be a FrameLayout or absent, since the result is cast
            // directly.
            FrameLayout mediaLayout = (FrameLayout) containerLayout.findViewById(mediationViewBinder.mediaViewId);
            NativeAdView nativeAdView = new NativeAdView(activity);
            containerLayout.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Only video creatives replace the media container's children; other types leave it
            // untouched.
            if (mediaLayout != null && (nativeDisplayType == 4 || nativeDisplayType == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mediaLayout.removeAllViews();
                mediaLayout.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            nativeAdView.setCustomView(containerLayout);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
            // clickViews must be non-null, since it is converted to an array here.
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[0]));
            // Only shown and clicked events reach the mediation layer; close, download and generic
            // events are dropped.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                }
                @Override
                public void onAdClicked() {
                    callAdClick();
                }
                @Override
                public void onAdClosed() {
                }
                @Override
                public void onDownloadStatusChanged(int i) {
                }
                @Override
                public void onAdEvent(int i, Object o) {
                }
            });
            // Video events map one-to-one onto the base class; errors are reported with code -1
            // and an empty message, and progress passes both values unchanged.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }
                @Override
                public void onVideoPause() {
                    callVideoPause();
                }
                @Override
                public void onVideoResume() {
                    callVideoResume();
                }
                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }
                @Override
                public void onVideoError() {
                    callVideoError(-1, "");
                }
                @Override
                public void onProgress(long l, long l1) {
                    callVideoProgressUpdate(l, l1);
                }
            });
        }
    }
}
