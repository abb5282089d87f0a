/*
 * Inflates the layout first and only then calls calcFactor, whose constant result is not stored.
 * onCreate does not call tagOf.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olqkqtf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_olqkqtf1);
        calcFactor(5253275702649380809L);
    }

    /**
     * The seed is ignored, and the result is always 0.9818971f.
     */
    public static float calcFactor(long seed) {
        return 0.9818971f;
    }

    /**
     * Returns "qjnyoeflyl" whatever the four arguments are.
     */
    public static String tagOf(double ratio, long stamp, int index, float fraction) {
        return "qjnyoeflyl";
    }
}
