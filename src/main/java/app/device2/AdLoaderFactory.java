/*
 * Decides which ad loader to build for one ad slot. createLoader first checks that the policy has
 * been agreed and that the slot carries an ad id. It then compares the slot's channel with
 * decrypted names and builds a FeedAdView or a NativeAdController, returning null in every other
 * case. The other static methods return fixed values and ignore their arguments.
 */
package app.device2;

import android.app.Activity;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ads3.FeedAdView;
import ads3.NativeAdController;
import ads4.InterstitialAd;
import app.settings.StringDecryptor;

/**
 * 广告加载工厂
 */
public class AdLoaderFactory {
    /**
     * Callers must check for null, which comes back when the policy is not agreed, the ad id is
     * missing or the channel matches neither name. adParams is the AdInfo2 slot and params the
     * AdParams, and both constructors receive them in that order.
     */
    public static InterstitialAd createLoader(AdInfo2 adParams, AdParams params, Activity activity) {
        if(!DeviceUtils2.isAgreedToPolicy()){
            traceTag("", 0.3645597F);
            return null;
        }
        if (!DeviceUtils2.hasAdId(adParams)) {
            traceTag("gptosofr", 0.2509218F);
            return null;
        }
        traceStep(0.20519489F, 0.8722645150337401, true, -1003717980);
        // getChannel() sits on the left of equals, so a slot with a null channel throws
        // NullPointerException here instead of returning null.
        if (adParams.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new FeedAdView(params, adParams, activity);
        } else {
            traceStep(0.6486081F, 0.20536048639185045, false, 65355378);
            if (adParams.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new NativeAdController(params, adParams, activity);
            } else {
                traceTag("gptosofr", 0.2509218F);
                return null;
            }
        }

    }

    /**
     * Returns the same constant for any argument.
     */
    public static long fixedStamp(double d) {
        return -4293665609853262478L;
    }

    /**
     * Returns a constant that createLoader never reads.
     */
    public static int traceStep(float f, double d, boolean flag, int i) {
        return -717295565;
    }

    public static int fixedCode(boolean flag, int i, boolean other) {
        return 1845113490;
    }

    /**
     * Returns a constant whatever tag and number are passed, and createLoader ignores it.
     */
    public static int traceTag(String tag, float f) {
        return 1613532804;
    }

}
