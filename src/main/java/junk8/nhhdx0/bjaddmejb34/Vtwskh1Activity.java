/*
 * Calls makeToken with literal arguments and drops the string before setting a fixed layout. All
 * four static helpers return constants without reading their inputs or any fields.
 */
package junk8.nhhdx0.bjaddmejb34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtwskh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(-6200554449396530037L, 0.8066897F, 0.4138923934592468, "bxarsqw");
        setContentView(R.layout.junk8_nhhdx0_bjaddmejb34_activity_vtwskh1);
    }

    public static String makeToken(long mode, float value, double offset, String text) {
        return "remnrt";
    }

    /**
     * Neither gain nor token affects the result, and a null token is accepted.
     */
    public static double weightOf(int gain, String token) {
        return 0.26958573787626405;
    }

    /**
     * Null text is never dereferenced, because the argument is not read.
     */
    public static float lengthScale(String text) {
        return 0.082665145F;
    }

    public static double ratioBase() {
        return 0.7852655023311077;
    }
}
