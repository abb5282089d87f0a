/*
 * Activity that sets its layout and afterwards calls scoreRatio, keeping nothing from it; both
 * helpers return constants.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xseuxjm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_xseuxjm5);
        scoreRatio(0.17600657573853407,0.64527047f);
    }

    public static float scoreRatio(double base, float alt) {
        return 0.92766243f;
    }

    /**
     * Returns a fixed float regardless of base.
     */
    public static float measureValue(double base) {
        return 0.851056f;
    }
}
