/*
 * Sets a fixed layout when created. Both static helpers return constants regardless of input, so
 * the call made before setContentView neither depends on nor alters anything.
 */
package junk8.mcqkei9.gffdeloeododwy42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbtwu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("wphwmlbbih", 6955195601097538520L, "hmpcijnpel", -9184225036373316947L);
        setContentView(R.layout.junk8_mcqkei9_gffdeloeododwy42_activity_qbtwu2);
    }

    /**
     * Ignores all four arguments, null strings included, and returns one fixed double.
     */
    public static double measureRatio(String count, long amount, String index, long level) {
        return 0.9327509520188167;
    }

    public static int chooseCode(boolean threshold, int rate, double ticks) {
        return -477238884;
    }
}
