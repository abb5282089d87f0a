/*
 * Android screen that calls computeDeadline with fixed values, ignores the returned long, then
 * sets its layout. The three helpers each return a literal independent of their arguments and
 * share no state.
 */
package junk3.wrr6.uuofswcaljgsuq32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdolyhm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.8950655633760033, -2653707575142880075L, 336883530);
        setContentView(R.layout.junk3_wrr6_uuofswcaljgsuq32_activity_qdolyhm0);
    }
    public static long computeDeadline(double httpResponseIn, long sentenceIn, int sessionIn) {
        return 3468041139892643161L;
    }
    /**
     * Gives the same string for any inputs.
     */
    public static String describeState(long responseIn, float responseOut, int bufferOut, long responseIn1) {
        return "hqgv";
    }
    public static long baseTime() {
        return -2068951102850890222L;
    }
}
