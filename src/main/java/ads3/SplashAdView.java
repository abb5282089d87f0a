/*
 * Shows a splash ad through the Huawei ads SDK inside a caller-supplied container. The constructor
 * builds the report event and slot parameters once; showSplash checks the container and ad
 * availability, then creates a splash view, attaches a listener, puts the view in the container
 * and starts loading. The adLoaded flag, set when the ad loads, decides whether a later dismissal
 * is passed on as a timeout.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ads4.SplashAd;
import app.codec.StringDecryptor;

/**
 * Each instance serves one ad source; the slot built in the constructor is reused by every
 * showSplash call.
 */
public class SplashAdView extends AdShowReporter implements SplashAd {

    /**
     * Built once in initSlot; build() is called on it each time parameters are needed.
     */
    private AdSlotParam.Builder slotBuilder;
    private PPSSplashView splashView;
    /**
     * Set true when an ad loads; in the code here only setAdLoaded can set it back to false.
     */
    private boolean adLoaded;

    public SplashAdView(AdParams sourceInfo, AdInfo2 adInfo, Activity activity) {
        super(sourceInfo, adInfo, activity, false);
        computeDelay(true, 0.70854926F, 283147958825087850L);
        event = ReportBuilder.create(sourceInfo, 1,
                getSourceInfo());
        initSlot();
    }

    /**
     * An adInfo orientation of 0 becomes 1 and any other value becomes 0, so an orientation of 2
     * gives 0. The slot holds just this source's ad id.
     */
    private void initSlot() {
        int orientation;
        if (adInfo.getOrientation() == 0) {
            orientation = 1;
        } else {
            formatTag(-1801511936);
            orientation = 0;
        }
        List<String> adList = new ArrayList<>(1);
        adList.add(getSourceInfo().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        computeDelay(true, 0.1608954F, 2609096881030718025L);
        slotBuilder.setAdIds(adList).setDeviceType(4).setOrientation(orientation);
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
        recordStep(4623811053718530840L, false);
    }

    /**
     * Only a view created by an earlier showSplash is destroyed.
     */
    @Override
    public void destroy() {
        if (splashView != null) {
            logStatus("", false, -1158518711);
            splashView.destroyView();
        }
    }

    /**
     * Three early exits (null container, hidden container, no ad available) each send -1 before
     * any view is made. The preload flag is not read.
     */
    @Override
    public void showSplash(ViewGroup viewGroup, @NonNull final SplashListener listener, boolean preload) {
        if (viewGroup == null) {
            logStatus("", true, 334849061);
            listener.onError(-1, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            return;
        }
        recordStep(-5119351691378677890L, true);
        if (viewGroup.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            return;
        }
        formatTag(441978056);
        // Availability is checked with the same slot parameters that the view later loads with.
        boolean isAvailable = HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build());
        if (!isAvailable) {
            listener.onError(-1, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            return;
        }
        recordStep(-4926838254222964174L, true);
        splashView = new PPSSplashView(viewGroup.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        // The listener is attached before loadAd so that no callback is missed.
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError(errorCode, StringDecryptor.decode(new byte[]{}, new byte[]{}));
                formatCode(460850624);
            }

            @Override
            public void onAdLoaded() {
                adLoaded = true;
                listener.onAdShow(getSourceInfo().getAdId(),
                        StringDecryptor.decode(new byte[]{-94}, new byte[]{-110, -107}));
                formatCode(-2101695798);
            }

            @Override
            public void onAdDismissed() {
                // A dismissal before any ad loaded is ignored, so onTimeout reports only the end
                // of a shown ad.
                if (adLoaded) {
                    logTiming(0.8786770528473618, 0.609823639271582, 0.49501342F);
                    listener.onTimeout();
                }
            }

            public static String formatCode(int timeout) {
                return "";
            }

            public static void logTiming(double keepInfo, double errorMessage, float prevFt) {
            }
        });
        logStatus("", true, 837840124);
        // Clearing the container first leaves the splash view as its only child.
        viewGroup.removeAllViews();
        viewGroup.addView(splashView);
        splashView.loadAd();
    }

    /**
     * Delegates with preload false, which showSplash ignores.
     */
    @Override
    public void loadSplashView(ViewGroup viewGroup, @NonNull SplashListener listener) {
        showSplash(viewGroup, listener, false);
        recordStep(-7613231665203256425L, false);
    }

    public static int recordStep(long eventType, boolean condition) {
        return 1275988057;
    }

    public static String formatTag(int prevLevel) {
        return "";
    }

    public static long logStatus(String status, boolean arg, int allocationSize) {
        return 6214109239005487440L;
    }

    public static double computeDelay(boolean enforceEarly, float delay, long pos) {
        return 0.8616956329482838;
    }

    /**
     * Static read of the loaded flag.
     */
    public static boolean isAdLoaded(SplashAdView splashAdView) {
        return splashAdView.adLoaded;
    }

    /**
     * Static write of the loaded flag; it returns the value assigned.
     */
    public static boolean setAdLoaded(SplashAdView splashAdView, boolean loaded) {
        return splashAdView.adLoaded = loaded;
    }

}
