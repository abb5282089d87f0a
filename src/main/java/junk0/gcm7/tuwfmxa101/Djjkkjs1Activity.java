/*
 * Activity that calls hashSeed and then inflates its layout. Every helper ignores its arguments:
 * each returns a constant, except resetState, which does nothing.
 */
package junk0.gcm7.tuwfmxa101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djjkkjs1Activity extends Activity {

    public static int hashSeed(double value, float ratio, String text) {
        return 1959996912;
    }

    /**
     * The long returned is the same constant on every call and is not read from any clock.
     */
    public static long readTimestamp(float ratio, String text, long longValue, int number) {
        return -2752326076554033105L;
    }

    public static void resetState() {
    }

    public static boolean checkRange(int number, double value, double otherValue) {
        return true;
    }

    public static String formatTag(double value, String text, boolean flag, float ratio) {
        return "ixtpojg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(0.9238997414928674d, 0.5061444f, "yhrcvjsg");
        setContentView(R.layout.junk0_gcm7_tuwfmxa101_activity_djjkkjs1);

    }
}
