/*
 * Activity that calls hashKey with fixed inputs before setting its layout; each of its five
 * helpers returns a constant and none reads its arguments.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qduwsuh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(0.5847190916638705,0.35484397f);
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_qduwsuh7);
    }

    public static long hashKey(double base, float scale) {
        return -3272309066031661717L;
    }

    public static double estimateCost(int base, float coeff, String tag, double factor) {
        return 0.924376807482585;
    }

    /**
     * Returns one fixed float for any base, including NaN.
     */
    public static float halfValue(float base) {
        return 0.48018962f;
    }

    public static String joinParts(float weight, float extra) {
        return "fhuyheb";
    }

    /**
     * Reports true for any index, even a negative one or one beyond len.
     */
    public static boolean isValidIndex(int i, long stamp, int len) {
        return true;
    }
}
