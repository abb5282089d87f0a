/*
 * Android screen that requests a code string in onCreate before inflating its layout; its static
 * helpers return constants or do nothing.
 */
package junk3.qs8.ncwwwgsjmnbt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Juytk5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.junk3_qs8_ncwwwgsjmnbt77_activity_juytk5);

    }

    public static boolean isActive(long value) {
        return false;

    }

    public static void adjustLevel(float levelParam, double seed, int iterations) {
    }

    /**
     * Always yields the same literal; onCreate keeps no result.
     */
    public static String getCode() {
        return "qdj";

    }

    public static float getScale() {
        return 0.36846083F;

    }

}
