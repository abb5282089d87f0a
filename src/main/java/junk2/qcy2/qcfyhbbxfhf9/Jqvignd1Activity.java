/*
 * Sets a fixed layout, then calls buildTitle, which returns the same string for any combination of
 * flag, level and score.
 */
package junk2.qcy2.qcfyhbbxfhf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqvignd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qcy2_qcfyhbbxfhf9_activity_jqvignd1);
        buildTitle(false, -987806864545100484L, 0.317433089510476);
    }

    /**
     * Because the result is constant, calling this after setContentView does not alter the screen.
     */
    public static String buildTitle(boolean active, long level, double score) {
        return "dyhlskes";
    }

}
