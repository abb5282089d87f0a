/*
 * Inflates one fixed layout, then calls getLayer and drops its result; every helper returns a
 * constant regardless of input.
 */
package junk3.message.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayerActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_mksfeu9_malqdghcgbpcw49_activity_iydoanfo1);
        getLayer();
    }
    public static int getLayer() {
        return -163593154;
    }
    public static double getFraction(float value, String text, long time) {
        return 0.9074345340361673;
    }
    /**
     * Any index, negative included, yields the same page value.
     */
    public static long getPage(int index) {
        return 6156501940539681854L;
    }
}
