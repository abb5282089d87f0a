// Stand-in for the vivo ad SDK's rewarded video, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central).
package app.ad.vivo;

import android.app.Activity;

import app.adcore.AdParams;

public class RewardVideoAd extends AdInstance {

    public RewardVideoAd(Activity activity, AdParams adParams) {
        super(activity, adParams);
    }
}
