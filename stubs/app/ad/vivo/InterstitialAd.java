// Stand-in for the vivo ad SDK's interstitial, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central).
package app.ad.vivo;

import android.app.Activity;

import app.adcore.AdParams;

public class InterstitialAd extends AdInstance {

    public InterstitialAd(Activity activity, AdParams adParams) {
        super(activity, adParams);
    }
}
