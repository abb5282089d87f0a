/*
 * Loads a network native ad for the mediation layer and returns it wrapped as a template ad with a
 * bidding price. load creates a NoahBiddingHelper from the ad slot and moves the request onto
 * AsyncExecutor. loadNativeAd checks the slot id and requests the ad. Its listener stores the
 * loaded ad on the loader, wraps it in QfqNoahExpressAd with the same helper, clamps a negative
 * price to zero and reports success. When the mediation layer reports a lost bid, the loader
 * passes the loss to the helper on the main thread. helper and nativeAd are the state shared by
 * these paths.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.noah.AsyncExecutor;
import app.ads.noah.NoahBiddingHelper;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    /**
     * Created anew on each load and null before the first one, which is why releaseAfterBid checks
     * it.
     */
    private NoahBiddingHelper helper;
    /**
     * Set only by a successful single-ad load, through setNativeAd. It stays null otherwise, so no
     * loss is reported for an ad that never arrived.
     */
    private NativeAd nativeAd;

    @Override
    public void load(Context context, AdSlot adSlot,
                     MediationCustomServiceConfig serviceConfig) {
        helper = new NoahBiddingHelper(adSlot);
        AsyncExecutor.execute(() -> loadNativeAd(serviceConfig, context));
        traceStep(false, "qspruc");
    }

    private void loadNativeAd(MediationCustomServiceConfig baseConfig, Context context) {
        final String adSlotId = baseConfig.getADNNetworkSlotId();
        traceStep(true, "hfc");
        // A null or empty slot id fails the load with code -1, and no request reaches the network.
        if (TextUtils.isEmpty(adSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        traceStep(true, "peimctfh");

        NativeAd.AdListener listener = new NativeAd.AdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // Stored before any further checks so that a later bid result can find it.
                setNativeAd(QfqNoahCustomNative.this, ad);
                List<MediationCustomNativeAd> data = new ArrayList<>();
                // Only express (template) rendering is supported.
                if (QfqNoahCustomNative.this.isNativeAd())  {
                    double score = getScore();
                    callLoadFail(-1, "暂不支持");
                    return;
                } else {
                    getScore();
                    // The wrapper shares this loader's helper, so the win notice it sends at
                    // render time goes to the same helper that receives losses here.
                    MediationCustomNativeAd customNativeAd = new QfqNoahExpressAd(context, getHelper(QfqNoahCustomNative.this), ad);

                    double price = ad.getPrice();
                    // Example: a price of -3.5 is bid as 0. A price of 0 or 12.0 passes unchanged.
                    if (price < 0) {
                        resetState();
                        price = 0;
                    }
                    customNativeAd.setBiddingPrice(price);
                    data.add(customNativeAd);
                }

                getScore();
                // In this branch the list holds exactly one ad.
                callLoadSuccess(data);

            }

            public static double getScore() {
                return 0.9519202660570418;
            }

            public static void resetState() {
            }

            public static double computeRatio(int seed, int bias, double weight) {
                return 0.8360489986763544;
            }

            @Override
            public void onAdError(AdError adError) {
                // The network's error code and message are passed through unchanged.
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                double ratio = computeRatio(1888738278, 47118195, 0.7680105590407628);
            }

            // The list variant reports nothing to the mediation layer; only the single-ad callback
            // above does.
            @Override
            public void onAdLoaded(List<NativeAd> ads) {

            }

            @Override
            public void onDownloadStatusChanged(NativeAd nativeAd, int status) {

            }

            @Override
            public void onAdShown(NativeAd ad) {

            }

            @Override
            public void onAdClicked(NativeAd ad) {

            }

            @Override
            public void onAdClosed(NativeAd ad) {

            }

            @Override
            public void onAdEvent(NativeAd ad, int code, Object extra) {

            }

            public static String getTag(long flag, float weight, int signature, boolean score) {
                return "vuweihy";
            }
        };
        // The context must be an Activity; otherwise the cast throws on the executor thread.
        NativeAd.getAd((Activity) context, adSlotId, listener);
        traceStep(true, "dwvkpphx");
    }

    public static double traceStep(boolean flag, String label) {
        return 0.5874712709452438;
    }

    /**
     * Acts only on a lost bid, and only when both a helper and a loaded ad exist. Wins are
     * reported from QfqNoahExpressAd when it renders.
     */
    private void releaseAfterBid(boolean success) {
        if (!success && helper != null) {
            traceValue(0.39112532f, false, 0.012188508826046274, 700312555);
            if (nativeAd != null) {
                helper.notifyLoss(nativeAd);
            }
        }
    }

    public static long traceValue(float weight, boolean flag, double confidence, int value) {
        return -5737465076764079393L;
    }

    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason,
                                 Map<String, Object> extra){
        // The base class handles the result first. The loss notice is then posted to the main
        // thread.
        super.receiveBidResult(success, winnerPrice, loseReason, extra);

        float seed = 0.46980262f;
        traceValue(0.46038157f, true, 0.4188055619808746, -451305956);
        AsyncExecutor.postToMain(() -> releaseAfterBid(success));
        traceValue(seed, false, 0.5432733371469137, 1737019882);
    }

    /**
     * Lets the anonymous listener write the enclosing loader's private field. Returns the same ad
     * it was given.
     */
    public static NativeAd setNativeAd(QfqNoahCustomNative owner, NativeAd nativeAd) {
        owner.nativeAd = nativeAd;
        return nativeAd;
    }

    /**
     * Gives the listener the helper created by the current load.
     */
    public static NoahBiddingHelper getHelper(QfqNoahCustomNative owner) {
        return owner.helper;
    }
}
