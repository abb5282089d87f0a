/*
 * Shows one fixed layout after calling isReady, whose result onCreate does not use.
 */
package junk9.cl1.sqgchpsounr64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfqbck0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk9_cl1_sqgchpsounr64_activity_pfqbck0);
    }

    /**
     * Always false; no state is checked.
     */
    public static boolean isReady() {
        return false;
    }
}
