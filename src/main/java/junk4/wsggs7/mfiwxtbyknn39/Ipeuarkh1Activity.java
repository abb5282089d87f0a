/*
 * Shows one layout from onCreate after calling matchLabel. No fields exist, and each static helper
 * returns a fixed result whatever its arguments.
 */
package junk4.wsggs7.mfiwxtbyknn39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ipeuarkh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs next no matter what matchLabel returns, and here it always returns
        // true.
        matchLabel(-16079919, "ypidxlee");
        setContentView(R.layout.junk4_wsggs7_mfiwxtbyknn39_activity_ipeuarkh1);
    }

    /**
     * Answers true for every threshold, including negative or zero ones.
     */
    public static boolean checkThreshold(long threshold, int delta, float input, double ratio) {
        return true;
    }

    public static double scaleFactor(int index, int key, double input, float ratio) {
        return 0.4210263010861294;
    }

    public static float readWeight(int seed) {
        return 0.53178275f;
    }

    public static boolean matchLabel(int length, String base) {
        return true;
    }

    public static long makeToken(boolean enabled, long seed, double weight) {
        return 2799264708577863954L;
    }

}
