// Stand-in for the vivo ad SDK's colour helper, under the package the code imports it from (SDK not on Maven Central).
package util;

import android.graphics.Color;

public class ColorUtils {

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
