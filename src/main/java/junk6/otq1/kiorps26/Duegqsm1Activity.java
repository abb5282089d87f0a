/*
 * Inflates the layout and then calls applyBatch, whose body is empty. The remaining helpers either
 * return fixed values or do nothing, so the order of calls does not matter.
 */
package junk6.otq1.kiorps26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duegqsm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_otq1_kiorps26_activity_duegqsm1);
        applyBatch(8675067920667873387L, 0.47456849723158d, 8951452529030378719L, false);
    }

    /**
     * Returns 1380344483 for any key, null included.
     */
    public static int codeFor(String key) {
        return 1380344483;
    }

    public static long startDelay() {
        return 2167722867428225666L;
    }

    /**
     * Neither key nor value affects the result, which is always 5845798027788132654L.
     */
    public static long mixValue(String key, long value) {
        return 5845798027788132654L;
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void recordPair(String key, String value) {

    }

    public static void applyBatch(long start, double ratio, long end, boolean force) {

    }
}
