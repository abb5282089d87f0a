/*
 * Displays its layout on creation after calling a helper that maps any double to one fixed int.
 */
package junk4.ko8.ilptxql106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spfly4Activity extends Activity {
    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static int scaleToInt(double sourceDouble1) {
        return -1351695058;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToInt(0.22031733941031684);
        setContentView(R.layout.junk4_ko8_ilptxql106_activity_spfly4);
    }
}
