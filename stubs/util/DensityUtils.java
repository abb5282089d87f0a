// Stand-in for the vivo ad SDK's density helper, under the package the code imports it from (SDK not on Maven Central).
package util;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dip) {
        return dp2px(context, dip);
    }
}
