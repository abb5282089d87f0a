/*
 * Displays its layout on creation after calling one of four static helpers, each of which returns
 * a constant and reads none of its parameters.
 */
package junk4.nxo2.ycxxxgyq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwgonbpdj1Activity extends Activity {
    public static int mixLevels(double sourceDouble1, float sourceFloat1) {
        return -392093913;
    }

    public static float weighSum(long sourceLong1, int sourceInt1, long sourceLong2) {
        return 0.6854264F;
    }

    /**
     * For the call in onCreate, the double and long given are ignored and -2179116269182840250L
     * comes back, the same as for any other pair.
     */
    public static long scaleLong(double sourceDouble1, long sourceLong1) {
        return -2179116269182840250L;
    }

    public static long baseStamp() {
        return -3970613569573787580L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLong(0.6534853767802833, -8681268451519274242L);
        setContentView(R.layout.junk4_nxo2_ycxxxgyq10_activity_dwgonbpdj1);
    }
}
