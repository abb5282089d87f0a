// Stand-in for the vivo ad SDK's ad-type reader, imported as app.adutil.AdPositionProvider (SDK not on Maven Central): an ad without a known type is -1.
package app.adutil;

import com.vivo.ad.model.b;

public final class AdPositionProvider {

    public static int getAdTypeCode(b ad) {
        return -1;
    }
}
