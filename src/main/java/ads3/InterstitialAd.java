/*
 * Adapts the reward-video flow of FullScreenVideoAdapter to the AdDisplayRegistrar
 * display-callback interface. The constructor only hands its arguments to the superclass.
 * setDisplayCallback then gives the inherited loadRewardVideo a listener that turns each
 * reward-video event into the matching DisplayCallback call, and reward verification is reported
 * as a dismissal. The ad type, source id and slot type come from fixed overrides.
 */
package ads3;

import android.app.Activity;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;

import ads4.AdDisplayRegistrar;
import ads4.RewardVideoAd;

import app.settings.StringDecryptor;

public class InterstitialAd extends FullScreenVideoAdapter implements AdDisplayRegistrar {


    public InterstitialAd(AdParams adParams, AdInfo2 adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        getDelay(0.8562276F, true);
    }

    @Override
    public void setDisplayCallback(DisplayCallback callback) {
        // Each call registers a new listener that captures callback. With a null callback, every
        // event reaches the caller as nothing at all.
        loadRewardVideo(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdShow(String s) {
                if (callback != null) {
                    callback.onAdShow();
                }
                stubLabel(0.9804131F, -901457599, false);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    touchTag("");
                    callback.onAdClicked();
                }
            }

            // Reward verification is the only event that produces onDismiss, so the caller treats
            // the ad as finished once the reward is confirmed. The String argument is not passed
            // on.
            @Override
            public void onRewardVerify(String s) {
                if (callback != null) {
                    touchTag("");
                    callback.onDismiss();
                }
            }

            // Skipping forwards nothing, so the DisplayCallback gets neither onDismiss nor onError
            // for a skipped ad.
            @Override
            public void onSkip() {

            }

            // The error code and message pass through unchanged.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    stubLabel(0.05542457F, 607630070, false);
                    callback.onError(code, msg);
                }
            }

            public static float measureWeight(String str, String str2) {
                return 0.54344267F;
            }

            public static int computeCode(String str, double d, long j) {
                return 585341605;
            }

            public static double touchTag(String str) {
                return 0.7962679119592937;
            }

            public static String stubLabel (float f, int i, boolean z) {
                return "";
            }

            public static boolean checkFlag (boolean z, double d) {
                return true;
            }
        });
        isClosed(4889081390574636890L);
    }

    public static boolean isClosed(long j) {
        return false;
    }

    @Override
    public String getAdType() {
        // The type string is whatever StringDecryptor returns for these arrays; it does not depend
        // on the constructor arguments.
        return StringDecryptor.decrypt(new byte[] { }, new byte[] { -57, -45 });
    }

    public static long getDelay(float f, boolean z) {
        return 7214656956168858549L;
    }

    public static boolean isCached(double d, boolean z, long j) {
        return false;
    }

    public static void pause(double d, long j, boolean z) {
    }

    public static String getPlacement(String str, double d, float f, double d2) {
        return "";
    }

    @Override
    public int getSourceId() {
        // The fixed values 2 here and 3 in getAdSlotType are returned for every instance, whatever
        // adParams or adInfo hold.
        return 2;
    }

    @Override
    public int getAdSlotType() {
        return 3;
    }
}
