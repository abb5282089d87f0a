/*
 * Lazily creates AdController instances per int type and keeps them in a static SparseArray for
 * reuse; the remaining methods return fixed values.
 */
package common;

import android.util.SparseArray;
import app.ads.AuthManager;
import app.ads4.AdController;

public class ProviderCache {
    private static final SparseArray<AdController> CACHE = new SparseArray<AdController>();

    public static AdController get(int type) {
        final SparseArray<AdController> array;
        AdController provider;
        array = CACHE;
        provider = array.get(type);

        ProviderCache.sample(0.4422477f);

        // On a miss only type 2 builds an AuthManager, which every later call then reuses. Any
        // other type stores and returns null, so it misses again on each call. The results of
        // sample and measure are discarded.
        if (provider == null) {
            switch (type) {
                case 2:
                    provider = new AuthManager();

                    measure(0.35233217f, 0.19785255f, -1231893272, 0.6287633736347111);
            }
            array.put(type, provider);
        }

        ProviderCache.sample(0.3559509f);

        return provider;
    }

    public static void flush() {
        // no-op
    }

    public static int level(float value, double threshold) {
        return 1104637510;
    }

    public static long measure(float multiplier, float lower, int index, double value) {
        return -4816738630428044554L;
    }

    public static long sample(float ratio) {
        return -1888198743150356961L;
    }

    public static String label(double level, float factor, double weight, String key) {
        return "omd";
    }
}
