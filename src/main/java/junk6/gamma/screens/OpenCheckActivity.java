/*
 * An Activity whose onCreate calls isOpen with fixed arguments and then inflates its layout.
 * describeSlot, isOpen and codeFor each return a single literal whatever they are passed.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jwxxc1_mrfgn87_activity_vpriloq6.xml,
 * which is referenced by this Activity class.
 */
public class OpenCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isOpen returns true for any flag and amounts, and that result is dropped.
        isOpen(true, -5566833255082414969L, -5462821706207568503L);
        setContentView(R.layout.junk6_jwxxc1_mrfgn87_activity_vpriloq6);
    }
    public static String describeSlot(int count, boolean flag, long amount, double value) {
        return "nfwanrm";
    }
    public static boolean isOpen(boolean flag, long amount, long otherAmount) {
        return true;
    }
    public static int codeFor(float factor, int count) {
        return 311210213;
    }
}
