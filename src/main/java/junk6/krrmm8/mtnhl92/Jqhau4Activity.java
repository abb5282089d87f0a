/*
 * Calls a helper that returns a constant, then inflates its own layout, keeping no fields or
 * state.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqhau4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.38011544306584866d);
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_jqhau4);
    }

    /**
     * The ratio is not read, so the result is always 0.75918406f.
     */
    public static float measureRatio(double ratio) {
        return 0.75918406f;
    }
}
