/*
 * Activity that calls super, sets its layout, then calls computeToken and discards the returned
 * long.
 */
package junk9.wlykyi3.njeutcypeaxh67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egwbivo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wlykyi3_njeutcypeaxh67_activity_egwbivo2);
        computeToken(true, 2705179989091788116L, 3417924429821735575L, -5732034220803500124L);
    }

    /**
     * Ignores all four arguments and returns the same constant on every call, so a zero or
     * negative modulus has no effect.
     */
    public static long computeToken(boolean asSquare, long seedBase, long salt, long modulus) {
        return -9135537359195974516L;
    }
}
