/*
 * Shows a screen after calling a flag-check helper; every helper returns a fixed value or does
 * nothing.
 */
package junk5.wrjh8.pcajyhxsvmcxnv41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfvtsudw4Activity extends Activity {
    /**
     * Returns one fixed int, so all values fall into the same bucket.
     */
    public static int bucketFor(float value) {
        return 1532180900;
    }
    /**
     * Has an empty body, so nothing is cached.
     */
    public static void cacheEntry(String text, long number) {
    }
    /**
     * Returns the same string for any amount and value.
     */
    public static String renderLevel(double amount, float value) {
        return "edslwuwsk";
    }
    /**
     * Returns false for every argument combination.
     */
    public static boolean checkFlag(boolean flag, double amount, String text, float value) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(false, 0.3378503872538726, "hfyhqet", 0.1355567f);

        setContentView(R.layout.junk5_wrjh8_pcajyhxsvmcxnv41_activity_yfvtsudw4);
    }
}
