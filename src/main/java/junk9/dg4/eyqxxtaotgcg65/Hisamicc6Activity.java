/*
 * Calls toggleFlag before showing one fixed layout; the class holds no flag to change.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hisamicc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_hisamicc6);
    }

    /**
     * The argument is ignored.
     */
    public static void toggleFlag(boolean z) {
    }
}
