/*
 * An Activity whose onCreate calls checkFlag and then inflates its layout. checkFlag,
 * timeoutMillis, tagFor and gaugeOf each return a fixed literal regardless of arguments, and none
 * of them touches shared state.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jwxxc1_mrfgn87_activity_mvflgvi3.xml,
 * which is referenced by this Activity class.
 */
public class CheckFlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag yields false here and for any other factor and amounts, and the answer is not
        // used.
        checkFlag(0.14158672F, 2437302105941272526L, -273196922624252205L);
        setContentView(R.layout.junk6_jwxxc1_mrfgn87_activity_mvflgvi3);
    }
    public static boolean checkFlag(float factor, long amount, long otherAmount) {
        return false;
    }
    public static long timeoutMillis() {
        return -9180536293016646798L;
    }
    public static String tagFor(long amount, long otherAmount, int count) {
        return "oed";
    }
    public static float gaugeOf(int count, float factor) {
        return 0.95295286F;
    }
}
