/*
 * Displays its layout on creation. Before that it calls a helper with no body, while two other
 * helpers return fixed numbers for any input.
 */
package junk4.ko8.ilptxql106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wptwv2Activity extends Activity {
    /**
     * Has an empty body, so any int, negatives included, has no effect.
     */
    public static void applyCount(int sourceInt1) {
    }

    public static int measureLevel(double sourceDouble1) {
        return 384819960;
    }

    public static long pickStamp(int sourceInt1, int sourceInt2, int sourceInt3) {
        return -5151784861094270733L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCount(-726083158);
        setContentView(R.layout.junk4_ko8_ilptxql106_activity_wptwv2);
    }
}
