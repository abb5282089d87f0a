/*
 * Android screen that builds a summary from fixed arguments in onCreate, then inflates its layout.
 */
package junk3.qs8.ncwwwgsjmnbt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yoxkpxssh4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(false, -3335723928546149310L, 0.8520665266938745, 0.44498161333418773);
        setContentView(R.layout.junk3_qs8_ncwwwgsjmnbt77_activity_yoxkpxssh4);

    }

    /**
     * None of the four parameters is read; every call returns one literal.
     */
    public static String buildSummary(boolean enabled, long seed, double multiplier, double noiseScale) {
        return "goytfbumgj";

    }

}
