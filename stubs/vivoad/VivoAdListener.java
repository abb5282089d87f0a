// Stand-in for the vivo ad SDK's rewarded video callback, imported as vivoad.VivoAdListener (SDK not on Maven Central).
package vivoad;

import vivocore.AdError2;

public interface VivoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onError(AdError2 error);
}
