// Stand-in for the vivo ad SDK's colour helper, under the package the code imports it from (SDK not on Maven Central).
package ui;

import android.graphics.Color;

public class Colors {

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
