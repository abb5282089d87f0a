/*
 * Shows one fixed layout after calling getIdentifier, whose result is discarded; all four helpers
 * return constants regardless of their arguments.
 */
package junk3.layout.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IdentifierActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIdentifier();
        setContentView(R.layout.junk3_fv5_tuloeo78_activity_jwrvnyiy0);
    }
    public static double getPrice(String text) {
        return 0.1593360732038328;
    }
    /**
     * Each argument is ignored, so a null text or a NaN amount still gives the same count.
     */
    public static int getQuantity(String text, float value, boolean flag, double amount) {
        return 192512366;
    }
    public static float getPriority(String text, int level) {
        return 0.36876518F;
    }
    public static long getIdentifier() {
        return 8508627496107756122L;
    }
}
