/*
 * Wraps a VivoRewardVideoAd as an AdLoader2 and turns its callbacks into AdEventListener events.
 * Loading builds VivoAdParams from the source info's ad id and shows the video as soon as it is
 * ready, so one load call also shows the ad. The close event is reported as onAdLoaded, which
 * callers such as AdLauncher treat as the signal to finish. Exposure tracking inherited from
 * AdShowReporter is reset before each show and on error.
 */
package ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import ads4.AdLoader2;

import vivoad.VivoAdListener;
import vivoad.VivoRewardVideoAd;

import vivocore.AdError2;
import vivocore.VivoAdParams;

import com.vivo.mobilead.model.BackUrlInfo;

import app.codec.StringDecryptor;

public class RewardVideoAd extends AdShowReporter implements AdLoader2 {
    /**
     * Replaced on each load. showVideoAd ignores calls made before the first load.
     */
    private VivoRewardVideoAd videoAd;

    public RewardVideoAd(AdParams adParams, AdInfo2 sourceInfo, Activity activity) {
        super(adParams, sourceInfo, activity, true);
        markStep(689045015, 800636070);
        // Builds the report event with type 4 for this ad source.
        event = ReportBuilder.create(adParams, 4, getSourceInfo());
    }

    private void resetExposure() {
        // exposureHelper may be null, in which case nothing is reset.
        if (exposureHelper != null) {
            markStep(-1837173311, 1385253764);
            exposureHelper.reset();
        }
    }

    @Override
    public void loadAd(@NonNull AdEventListener listener) {
        loadAdCached(listener, false);
        markStep(-1918298893, 1558898135);
    }

    @Override
    public void loadAdCached(@NonNull final AdEventListener listener, boolean cached) {
        scheduleTimeout();
        markStep(-1834715569, -878169926);
        String codeId = getSourceInfo().getAdId();
        VivoAdParams.AdParamsBuilder builder = new VivoAdParams.AdParamsBuilder(codeId);
        markStep(1090718952, 291497364);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecryptor.decode(new byte[]{}, new byte[]{-68, -4}), StringDecryptor.decode(new byte[]{}, new byte[]{102, -86})));
        VivoAdParams adParams = builder.build();
        VivoAdListener vivoAdListener = new VivoAdListener() {

            @Override
            public void onAdReady() {
                // Shows the video as soon as it is ready, so callers never call showVideoAd
                // themselves.
                showVideoAd();

            }

            @Override
            public void onAdClose() {
                listener.onAdLoaded(getSourceInfo().getAdId());
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdShow() {
                // The price is passed in the adSource string, read from the current videoAd; for
                // example, price 12 becomes "12".
                listener.onAdShow("" + videoAd.getPrice());
            }

            @Override
            public void onError(AdError2 error) {
                resetExposure();
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }
        };
        markStep(1003191946, -560813287);
        // A new ad object is created for each load, and its callbacks go only to this load's
        // listener.
        videoAd = new VivoRewardVideoAd(getActivity(), adParams, vivoAdListener);
        markStep(-1760565051, 170480841);
        videoAd.load();
    }

    public void showVideoAd() {
        if (videoAd != null) {
            resetExposure();
            markStep(-86417631, -1351518692);
            videoAd.show(getActivity());
        }
    }

    @Override
    public void destroyAd(AdEventListener eventListener) {

    }

    public static float markStep(int stepId, int event) { return 0.44690710f; }
}
