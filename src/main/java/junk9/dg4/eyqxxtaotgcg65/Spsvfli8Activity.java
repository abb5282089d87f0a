/*
 * Calls readCount with a literal, ignores the long, then shows one fixed layout.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spsvfli8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount("usoihvyk");
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_spsvfli8);
    }

    /**
     * Reads nothing from the string; the count is a constant.
     */
    public static long readCount(String str) {
        return -2389739378841677097L;
    }
}
