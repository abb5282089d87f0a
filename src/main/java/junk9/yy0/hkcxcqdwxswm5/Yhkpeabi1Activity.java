/*
 * Activity that sets its layout, then calls pickIndex and discards the int.
 */
package junk9.yy0.hkcxcqdwxswm5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhkpeabi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yy0_hkcxcqdwxswm5_activity_yhkpeabi1);
        pickIndex(0.11671309176541245,0.47643262f,true,"fcdhhkq");
    }

    /**
     * All four arguments are ignored; the same int comes back on each call, whatever tag or mode.
     */
    public static int pickIndex(double base, float alt, boolean mode, String tag) {
        return 1617036149;
    }
}
