// Stand-in for the vivo ad SDK's loader callback, same package as the SDK's relocated VivoAdLoader (SDK not on Maven Central).
package app.ad.vivo;

import app.adcore.AdError2;

public interface AdCallback {
    void onAdError(AdError2 error);
}
