/*
 * Inflates one fixed layout in onCreate after calling scoreSample; the five static helpers each
 * return a literal and read none of their arguments.
 */
package junk1.lrk7.lwoykwpsi94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rloilmqyj5Activity extends Activity {

    public static float scoreSample(double ratio, float base, int count) {
        return 0.6790679F;
    }

    public static long getDefaultTimeout() {
        return 4253284291527289473L;
    }

    public static String nameForIndex(int count) {
        return "vaifufbos";
    }

    /**
     * Returns the same float even when total is zero, since no division is done.
     */
    public static float mixValue(float base, int count, int total) {
        return 0.71265346F;
    }

    /**
     * The count is fixed at 253920706 whatever text is passed, empty or null.
     */
    public static int countMatches(String text, double ratio, String label, String unit) {
        return 253920706;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(0.7758254367258248, 0.61460286F, 1005400376);
        setContentView(R.layout.junk1_lrk7_lwoykwpsi94_activity_rloilmqyj5);
    }
}
