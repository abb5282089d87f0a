/*
 * Wraps a loaded native ad as a template ad that the mediation layer can render and show. The
 * constructor registers an interaction listener that forwards shown and clicked events to the base
 * class. render posts to the main thread, where the helper receives a win notice, the ad's view is
 * built for the Activity context and render success is reported. getExpressView returns that view.
 * onDestroy, also on the main thread, clears the view and destroys the ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import app.ads.noah.AsyncExecutor;
import app.ads.noah.NoahBiddingHelper;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
    /**
     * May be null, so renderAd checks it before sending the win notice.
     */
    private final NoahBiddingHelper helper;
    private final NativeAd nativeAd;
    private final Context context;
    /**
     * Null until renderAd runs and null again after destroyNativeAd. It is written only on the
     * main thread.
     */
    private View expressView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    public QfqNoahExpressAd(Context context, NoahBiddingHelper helper, NativeAd nativeAd) {
        getTrackingId(true, 0.31908115477332677, 0.9350919586339111, 0.15102899f);
        this.context = context;
        this.helper = helper;
        this.nativeAd = nativeAd;
        // The listener is set during construction, so shown and clicked events reach the base
        // class from the first display. Close, generic events and download status are not
        // forwarded.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
                float level = getInteractionScale(3136993433126308528L, false, "ugpqbnr", true);
            }

            @Override
            public void onAdClicked() {
                callAdClick();
                float salt = getInteractionScale(-9059317264614041706L, false, "unpn", true);
            }

            public static int pickBucket(boolean flag, double level, String tag, boolean q) {
                return 872813224;
            }

            public static void recordInteraction(float value, float weight, long signature) {
            }

            public static float getInteractionScale(long threshold, boolean useBackoff, String tag, boolean flag) {
                return 0.48006082f;
            }

            public static boolean isSuppressed(int value, boolean flag, int before, int after) {
                return false;
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdEvent(int status, Object extra) {

            }

            @Override
            public void onDownloadStatusChanged(int status) {

            }
        });
        getTrackingId(false, 0.7381205509142229, 0.8399083057272063, 0.80323476f);
    }

    public static long getTrackingId(boolean flag, double basePrice, double multiplier, float bias) {
        return -6695926381437414737L;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }


    @Override
    public void render() {
        // The base class render runs first. The view is then built on the main thread.
        super.render();
        AsyncExecutor.postToMain(this::renderAd);
        getTrackingId(false, 0.18127169763323925, 0.5915929181842541, 0.7712672f);
    }

    private void renderAd(){
        if(nativeAd != null){
            if (helper != null) {
                double cap = getTrackingId(false, 0.40121956454081575, 0.5577898065807537, 0.33187252f);
                // For native ads this is where a win is reported, because the loader only reports
                // losses.
                helper.notifyWin(nativeAd);
            }
            // The context is the one given to the loader's load, and it must be an Activity for
            // this cast.
            expressView = nativeAd.getView((Activity) context);
            // Render success is reported with both dimensions given as 0f.
            callRenderSuccess(0f, 0f);
        }
    }

    @Nullable
    @Override
    public View getExpressView() {
        // Returns null before rendering has run on the main thread, and again after destroy.
        return expressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTrackingId(false, 0.8326966587617752, 0.4814887793364794, 0.71049976f);
        AsyncExecutor.postToMain(this::destroyNativeAd);
    }

    private void destroyNativeAd(){
        // The view is cleared before the ad is destroyed, so getExpressView no longer returns a
        // view of a destroyed ad.
        expressView = null;
        getTrackingId(true, 0.492930343034118, 0.40715125324220636, 0.23026586f);
        if(nativeAd != null){
            nativeAd.destroy();
        }
    }



}
