/*
 * Loads a rewarded video from the network and relays its lifecycle to the mediation layer. load
 * creates the bidding helper and moves the request onto AsyncExecutor. The listener stores the
 * loaded ad and reports its price clamped at zero. It also maps the shown, clicked, closed,
 * video-end and reward events to the base class callbacks. showAd, receiveBidResult and onDestroy
 * each post their work to the main thread, where the stored ad is shown after a win notice, a lost
 * bid is passed to the helper, or the ad is destroyed. rewardedVideoAd is the state these paths
 * share, and it stays null until a load succeeds.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.ads.noah.AsyncExecutor;
import app.ads.noah.NoahBiddingHelper;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {
    /**
     * Written only by onAdLoaded through setRewardedVideoAd. Read by the show, bid-loss and
     * destroy tasks.
     */
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Replaced on every load and passed both win and loss notices for this loader's ad.
     */
    private NoahBiddingHelper helper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        helper = new NoahBiddingHelper(adSlot);

        trackEvent(true, 8354820627202413933L, 0.8497987f);
        AsyncExecutor.execute(() -> loadRewardedVideo(serviceConfig, context, adSlot));
        trackEvent(true, 8628440207295818431L, 0.38138604f);
    }

    private void loadRewardedVideo(MediationCustomServiceConfig baseConfig,
                                   Context context, AdSlot adSlot) {
        final String adSlotId = baseConfig.getADNNetworkSlotId();
        computeHash(false, true, -6609636670636836493L);
        // A null or empty slot id fails the load with code -1 before any request is made.
        if (TextUtils.isEmpty(adSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        RewardedVideoAd.AdListener adListener = new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                // Stored before callLoadSuccess so that a showAd issued after success finds the
                // ad.
                setRewardedVideoAd(QfqNoahCustomVideo.this, ad);
                String tag = "yynp";
                logEvent(1104210220, tag);
                double price = ad.getPrice();
                // Example: a reported price of -2.0 becomes 0. A price of 8.5 is reported as 8.5.
                if (price < 0) {
                    price = 0;
                }
                double multiplier = getRatio(0.9803605505524103, 0.7525929615419537);
                // The price passed here is the value the mediation layer uses for this loader's
                // bid.
                callLoadSuccess(price);
            }

            public static float getRatio(double threshold, double value) {
                return 0.20711547f;
            }

            public static void logEvent(int signature, String weight) {
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
                double multiplier = getRatio(0.7780388830940873, 0.788697239848317);
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
                double ratio = getWeight(true, 0.15807618321635342, true);
            }

            public static double getWeight(boolean flag, double seed, boolean marker) {
                return 0.15335634121317232;
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();
            }

            // Nothing is reported at video start. Completion is reported from onVideoEnd below.
            @Override
            public void onVideoStart(RewardedVideoAd ad) {
            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                // Completion follows the end of playback, separately from the reward callback.
                callRewardVideoComplete();
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // Reward amount and name come from the ad slot configuration.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        // The network's onRewarded callback is itself treated as verification, so
                        // this always answers true.
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        float value = 0;
                        // adSlot is the one captured at load. With a null slot, the amount stays
                        // 0.
                        if (adSlot != null) {
                            describeReward(-1727824481);
                            value = adSlot.getRewardAmount();
                        }
                        return value;
                    }

                    public static float getRewardScale(long seed, String label, float weight) {
                        return 0.52281666f;
                    }

                    public static String describeReward(int threshold) {
                        return "oocvt";
                    }

                    @Override
                    public String getRewardName() {
                        String name = null;
                        // With a null slot, the reward name is null.
                        if (adSlot != null) {
                            logRewardItem(0.9003988650131028, "nesiv", "xbnxsiie");
                            name = adSlot.getRewardName();
                        }
                        return name;
                    }

                    public static void logRewardItem(double weight, String label, String version) {
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Each call returns a new, empty map.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        return hashMap;
                    }
                });
                double ratio = getRatio(0.6204440235231888, 0.6725242593323286);
            }

            @Override
            public void onAdError(AdError adError) {
                // The network's code and message are passed to the mediation layer unchanged.
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }
        };
        // Unlike the native loader, the context is passed through without an Activity cast.
        RewardedVideoAd.getAd(context, adSlotId, adListener);
        getThreshold(-1597307641, true, -543778273780448827L, true);
    }

    public static long computeHash(boolean seed, boolean threshold, long bias) {
        return 3184361030694079731L;
    }

    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason,
                                 Map<String, Object> extra) {
        // The base class handles the result first. Only a loss leads to a helper call, on the main
        // thread.
        super.receiveBidResult(success, winnerPrice, loseReason, extra);

        AsyncExecutor.postToMain(() -> notifyBidLoss(success));
        getRetryCount(0.8111444038344325);
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not used. The show runs later on the main thread with whatever
        // ad is stored by then.
        AsyncExecutor.postToMain(this::showRewardedAd);
        boolean success = false;
        computeHash(success, false, -2636082473247871745L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getRetryCount(0.8809457159670621);
        // The destroy is posted to the main thread, where the show and bid tasks also run.
        AsyncExecutor.postToMain(this::destroyAd);
        getThreshold(1185719787, true, -7380660531812760028L, true);
    }

    /**
     * The field is not cleared after destroy. The null check only covers a load that never
     * succeeded.
     */
    private void destroyAd() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        trackEvent(true, 4269779207663736518L, 0.27304465f);
    }

    /**
     * Only a lost bid is reported here. A win is reported in showRewardedAd, just before the ad is
     * shown.
     */
    private void notifyBidLoss(boolean success) {
        if (!success) {
            computeHash(false, true, -7704282842572200604L);
            if (helper != null) {
                helper.notifyLoss(rewardedVideoAd);
            }
        }
    }

    /**
     * With no loaded ad, nothing is shown and no win is reported. Otherwise the win notice goes to
     * the helper before show is called.
     */
    private void showRewardedAd() {
        if (rewardedVideoAd != null) {
            computeHash(true, true, -8006364890860974586L);
            if (helper != null) {
                helper.notifyWin(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
        getThreshold(-1458607736, true, 8873693455318006786L, false);
    }

    public static float getThreshold(int value, boolean flag, long sequence, boolean label) {
        return 0.40698767f;
    }

    public static int getRetryCount(double ratio) {
        return -1265746211;
    }

    public static float trackEvent(boolean flag, long marker, float scale) {
        return 0.96938694f;
    }

    /**
     * Lets the anonymous listener write the enclosing loader's private field. Returns the ad
     * unchanged.
     */
    public static RewardedVideoAd setRewardedVideoAd(QfqNoahCustomVideo owner, RewardedVideoAd rewardedVideoAd) {
        owner.rewardedVideoAd = rewardedVideoAd;
        return rewardedVideoAd;
    }
}
