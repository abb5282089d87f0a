// Stand-in for the vivo ad SDK's native ad, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central).
package app.ad.vivo;

import android.app.Activity;

import app.adcore.AdParams;

public class NativeAd extends AdInstance {

    public NativeAd(Activity activity, AdParams adParams) {
        super(activity, adParams);
    }
}
