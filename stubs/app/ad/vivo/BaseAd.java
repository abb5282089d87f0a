// Stand-in for the vivo ad SDK's video (base) ad, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central).
package app.ad.vivo;

import android.app.Activity;

import app.adcore.AdParams;

public class BaseAd extends AdInstance {

    public BaseAd(Activity activity, AdParams adParams) {
        super(activity, adParams);
    }
}
