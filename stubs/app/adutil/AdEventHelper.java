// Stand-in for the vivo ad SDK's result report, imported as app.adutil.AdEventHelper (SDK not on Maven Central): no network, reports go nowhere.
package app.adutil;

import android.util.SparseArray;

public final class AdEventHelper {

    public static void reportResult(Integer typeCode, SparseArray<?> loadedAds) {
    }
}
