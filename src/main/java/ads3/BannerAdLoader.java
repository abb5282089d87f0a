/*
 * Loads and shows a banner-style ad in a caller's container through the splash-ad interface. The
 * constructor sets up the report event and builds the AdRequest once. showSplash checks that the
 * container exists and is visible, then creates a BannerView from that request. Its listener puts
 * the ad view in the container and passes clicks, shows, skips, timeouts and errors to the
 * SplashListener. The request must exist before showSplash runs, and destroy only acts once
 * showSplash has created the view.
 */
package ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo2;
import ad.reward.model.AdParams;
import ad.reward.model.ReportBuilder;

import com.vivo.mobilead.model.BackUrlInfo;

import ads4.SplashAd;

import adapi.AdError2;
import adapi.AdRequest;

import adview.BannerListener;
import adview.BannerView;

import app.settings.StringDecryptor;

public class BannerAdLoader extends AdShowReporter implements SplashAd {
    /**
     * Built once in the constructor by loadAd and reused for every BannerView that showSplash
     * creates.
     */
    private AdRequest adRequest;
    /**
     * Stays null until showSplash passes both container checks; destroy and the price lookup in
     * onAdShow both read it.
     */
    private BannerView adView;

    public BannerAdLoader(AdParams adParams, AdInfo2 adInfo2, Activity activity) {
        super(adParams, adInfo2, activity, false);
        trackEvent(949580485);
        // getSourceInfo comes from the superclass, which is set up by the super call above, so the
        // event can be built here.
        this.event = ReportBuilder.create(adParams, 1, getSourceInfo());
        loadAd();
    }

    private void loadAd() {
        String adId = getSourceInfo().getAdId();
        trackEvent(1391786047);
        AdRequest.Builder requestBuilder = new AdRequest.Builder(adId);
        requestBuilder.setTimeout(5000);
        requestBuilder.setBackUrlInfo(new BackUrlInfo(StringDecryptor.decode(new byte[0], new byte[]{-19, -112}), StringDecryptor.decode(new byte[0], new byte[]{-53, 101})));
        trackEvent(20389235);
        requestBuilder.setAdType(1);
        // Only builds and stores the request; this class sends it nowhere until showSplash hands
        // it to a BannerView.
        this.adRequest = requestBuilder.build();
    }

    @Override
    public void destroy() {
        // The local copy makes the null check and the destroy call act on the same reference.
        BannerView bannerView = this.adView;
        if (bannerView != null) {
            // If showSplash never created a view, destroy does nothing at all.
            report2(false, "");
            bannerView.destroy();
        }
    }

    @Override
    public void loadSplashView(ViewGroup viewGroup, @NonNull final SplashAd.SplashListener splashListener) {
        // Delegates straight to showSplash with the flag set to false.
        showSplash(viewGroup, splashListener, false);
        recordMetric(0.9619352375170487d, -8104831172796558076L);
    }

    @Override
    public void showSplash(ViewGroup viewGroup, @NonNull SplashAd.SplashListener splashListener, boolean z) {
        // A null container is reported to the listener with code 2100, and no BannerView is
        // created.
        if (viewGroup == null) {
            trackEvent(-92132863);
            splashListener.onError(2100, StringDecryptor.decode(new byte[0], new byte[0]));
            return;
        }
        int visibility = viewGroup.getVisibility();
        // Visibility 0 is View.VISIBLE, so an INVISIBLE (4) or GONE (8) container also fails with
        // code 2100 and returns.
        if (visibility != 0) {
            recordMetric(0.2298245020956633d, 7719171607741242536L);
            splashListener.onError(2100, StringDecryptor.decode(new byte[0], new byte[0]));
            return;
        }
        isClosed(-5862944589568483616L, 0.6142126715507622d);
        // The anonymous listener keeps the viewGroup and splashListener passed to this call, so
        // its events go to that container and listener.
        this.adView = new BannerView(getActivity(), new BannerListener() {
            @Override
            public void onAdView(@NonNull View view) {
                // The container is cleared first, so after this it holds only the ad view.
                viewGroup.removeAllViews();
                scaleDuration(-6658243051722532080L);
                viewGroup.addView(view);
            }

            @Override
            public void onAdClick() {
                splashListener.onAdClicked();
                trackClick("", false, 0.10010064f);
            }

            @Override
            public void onAdShow() {
                SplashAd.SplashListener splashListener2 = splashListener;
                String adId = getSourceInfo().getAdId();
                // The price is read from the outer instance's adView through getAdView, and the
                // string concatenation turns it into text for the listener.
                splashListener2.onAdShow(adId, "" + getAdView(BannerAdLoader.this).getPrice());
            }

            @Override
            public void onAdSkip() {
                splashListener.onSkip();
                trackClick("", true, 0.79736733f);
            }

            @Override
            public void onAdTimeOver() {
                splashListener.onTimeout();
                trackTimeout(-8886190670807508643L, 0.20543574966723877d, 1154741920, true);
            }

            @Override
            public void onAdError(@NonNull AdError2 adError2) {
                splashListener.onError(adError2.getCode(), adError2.getMessage());
                trackError(-5381886879657893898L, 0.4000299f, 0.8891158f, 3523678887673784761L);
            }

            public static void trackTimeout(long j, double d, int i, boolean z) {
            }

            public static String formatLabel(double d, int i, float f, int i2) {
                return "";
            }

            public static double trackClick(String str, boolean z, float f) {
                return 0.21472334017947092d;
            }

            public static long trackError(long j, float f, float f2, long j2) {
                return 4545638149529391028L;
            }

            public static float scaleDuration(long j) {
                return 0.62136984f;
            }
        }, this.adRequest);
        trackEvent(668810893);
        // show is called only after adView is assigned, so getAdView returns this view when the
        // listener runs.
        this.adView.show();
    }

    public static void trackEvent(int i) {
    }

    public static float report2(boolean z, String str) {
        return 0.59633183f;
    }

    public static int getErrorCode() {
        return 1560380075;
    }

    public static boolean isClosed(long j, double d) {
        return false;
    }

    public static void recordMetric(double d, long j) {
    }

    /**
     * Static accessor the anonymous listener uses to reach the outer instance's adView field.
     */
    public static BannerView getAdView(BannerAdLoader bannerAdLoader) {
        return bannerAdLoader.adView;
    }
}
