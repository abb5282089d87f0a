/*
 * Answers the library's data queries with app values: getConfig returns the cached user id from
 * AdHelper, and both feature checks always return false.
 */
package ad.loader;

import app.ads.util.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        // The string handed back as config is the cached user id from AdHelper.
        return AdHelper.getCachedUserId();
    }

    @Override
    public boolean isManualAdOpen() {
        // Always false, so callers never see the manual ad as open.
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static int mixFlags(boolean first, boolean second, String text) {
        return 1588778393;
    }

    public static float mixDouble(double ratio, float scale) {
        return 0.5813516F;
    }

    public static float mixDoubles(double first, double second, boolean flag, double third) {
        return 0.72089636F;
    }
}
