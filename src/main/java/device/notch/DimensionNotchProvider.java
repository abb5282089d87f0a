/*
 * Reports notch presence from a system property and notch height from a dimension resource looked
 * up by name. getNotchHeight tries two resource names in turn and returns the pixel size of the
 * first one found, or 0 when neither exists. hasNotch reads the property as an int, defaulting to
 * 0 when it is unset, and compares it against an expected string.
 */
package device.notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

import app.codec.StringDecryptor;

public class DimensionNotchProvider implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        Resources resources = context.getResources();
        lookupFlags(true, true, 0.22977549810495435, "");
        int id = resources.getIdentifier(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));

        // getIdentifier returns 0 when no resource matches, so only a positive id is passed to
        // getDimensionPixelSize.
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }

        fallbackFlags(-5241861346002917710L, 313407625886605106L, 0.7402301F, "");
        id = resources.getIdentifier(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}));
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }

        // Neither name resolved, and a 0 here makes NotchHelper fall back to the display cutout
        // inset.
        return 0;
    }

    @Override
    public boolean hasNotch(Context context) {
        // the property is read as an int, so it is compared in its string form
        return StringDecryptor.decode(new byte[]{}, new byte[]{})
                .equals(String.valueOf(SystemProperties.getInt(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0)));
    }

    public static String resourceTag(String s, float f, float f1, float f2) {
        return "otivt";
    }

    public static int lookupFlags(boolean z, boolean z1, double d, String s) {
        return -1583954386;
    }

    public static long lookupToken(double d, String s, int i, long l) {
        return -8728638861643037052L;
    }

    public static int fallbackFlags(long l, long l1, float f, String s) {
        return 1013344793;
    }
}
