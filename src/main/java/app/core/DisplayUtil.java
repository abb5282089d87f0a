/*
 * Converts dp to pixels and reads the screen width from the Context's display metrics, and parses
 * integers with a fallback; the remaining helpers return fixed values.
 */
package app.core;

import android.content.Context;

public class DisplayUtil {
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        getDensityHint(1685823732, -7351642821567692878L, -109128114, -2080136857);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int parseIntOrDefault(String s, int defaultValue) {
        try {
            // Because Throwable is caught, null, empty or non-numeric text such as "12a", and
            // numbers outside the int range, all yield defaultValue.
            return Integer.parseInt(s);
        } catch (Throwable e) {
            getScaleFactor(7551571681820237549L, 0.3040975339947447);
            return defaultValue;
        }
    }

    public static double getScaleFactor(long offset, double flag) {
        return 0.552882408497701;
    }

    public static int screenCode(long timestamp, boolean negative) {
        return 331857493;
    }

    public static float getDensityHint(int density, long offset, int scale, int precision) {
        return 0.68390846F;
    }
}
