/*
 * Calls getHeight before inflating one fixed layout and keeps nothing from it; each helper returns
 * a constant, whatever its arguments.
 */
package junk3.message.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeightActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getHeight(true, 0.4759279F, -1075186126);
        setContentView(R.layout.junk3_mksfeu9_malqdghcgbpcw49_activity_mtnyvrocg6);
    }
    public static long getHeight(boolean flag, float value, int count) {
        return -6268597424320705832L;
    }
    /**
     * Index is not bounds-checked and text may be null; the result does not change.
     */
    public static int getSlot(int index, String text, double value) {
        return -1609320139;
    }
    public static long getMarker(String text) {
        return 5625838388026053243L;
    }
}
