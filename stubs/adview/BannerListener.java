// Stand-in for the vivo ad SDK's banner callback, imported as adview.BannerListener (SDK not on Maven Central).
package adview;

import android.view.View;

import adapi.AdError2;

public interface BannerListener {
    void onAdView(View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onAdError(AdError2 adError);
}
