/*
 * Inflates one fixed layout in onCreate after calling logEntry, whose empty body writes nothing.
 */
package junk1.lrk7.lwoykwpsi94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvxvcdw0Activity extends Activity {

    /**
     * No logging happens, whatever the flag, ratio or label.
     */
    public static void logEntry(boolean flag, double ratio, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(false, 0.5023652153343062, "hyy");
        setContentView(R.layout.junk1_lrk7_lwoykwpsi94_activity_uvxvcdw0);
    }
}
