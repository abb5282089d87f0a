// Stand-in for the vivo ad SDK's banner, imported as adview.BannerView (SDK not on Maven Central): a show hands out a plain FrameLayout and reports it shown; no network.
package adview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adapi.AdRequest;

public class BannerView {
    private final Activity activity;
    private final BannerListener listener;
    private final AdRequest adRequest;
    private FrameLayout adView;

    public BannerView(Activity activity, BannerListener listener, AdRequest adRequest) {
        this.activity = activity;
        this.listener = listener;
        this.adRequest = adRequest;
    }

    public void show() {
        adView = new FrameLayout(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdView(adView);
            listener.onAdShow();
        });
    }

    // No network bid set a price.
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
