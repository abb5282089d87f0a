/*
 * An Activity that calls writeRecord in onCreate and then inflates its layout. writeRecord has an
 * empty body, so nothing is stored. The other helpers return fixed literals.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jkrp8_eaqfsbqdbrcu18_activity_ccaovhk6.xml,
 * which is referenced by this Activity class.
 */
public class WriteRecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // writeRecord does nothing with these values, so the order relative to setContentView has
        // no effect.
        writeRecord(670887042, 8095611855525568588L, -7661590422632375044L, 0.5290302F);
        setContentView(R.layout.junk6_jkrp8_eaqfsbqdbrcu18_activity_ccaovhk6);
    }
    public static int truncateSize(double value) {
        return -1873024836;
    }
    public static void writeRecord(int count, long amount, long otherAmount, float factor) {
    }
    /**
     * The result is a constant, not read from any clock, and it is the same for every count and
     * factor.
     */
    public static long computeTimestamp(int count, float factor) {
        return 3038606436169525457L;
    }
    public static double ratioValue() {
        return 0.19886444058475594D;
    }
}
