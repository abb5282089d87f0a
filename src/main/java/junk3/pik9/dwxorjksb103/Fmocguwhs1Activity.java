/*
 * Android screen that inflates its layout first and then calls a readiness check; the check and
 * two other static helpers each return a fixed value.
 */
package junk3.pik9.dwxorjksb103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmocguwhs1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pik9_dwxorjksb103_activity_fmocguwhs1);
        isReady(786079655, 0.7789592F, 2433678818466939931L, 871935828);
    }

    /**
     * Returns true for any arguments; onCreate does not look at the result.
     */
    public static boolean isReady(int flag, float factor, long id, int salt) {
        return true;
    }

    public static float measureRatio(float a, double b, boolean flag) {
        return 0.73829526F;
    }

    public static int computeIndex(double value, int limit, boolean swap) {
        return -200457967;
    }

}
