/*
 * Detects a notch by asking PackageManager whether a named system feature is present, treating any
 * failure as no notch, and reports a fixed height of 80.
 */
package device.notch;

import android.content.Context;
import android.content.pm.PackageManager;

import app.codec.StringDecryptor;

public class FeatureNotchProvider implements NotchProvider {
    @Override
    public boolean hasNotch(Context context) {
        // Stays false if the lookup throws, since the catch below swallows every Throwable, errors
        // included.
        boolean hasNotch = false;
        try {
            prepare();
            PackageManager manager = context.getPackageManager();
            hasNotch = manager.hasSystemFeature(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {

        }
        return hasNotch;
    }

    public static void prepare() {}

    public static float featureWeight(int i, float f, boolean z, int i1) {
        return 0.41019946F;
    }

    @Override
    public int getNotchHeight(Context context) {
        return 80;
    }
}
