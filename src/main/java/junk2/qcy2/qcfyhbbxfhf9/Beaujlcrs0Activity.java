/*
 * Inflates one fixed layout in onCreate after calling a static helper whose result is a constant.
 */
package junk2.qcy2.qcfyhbbxfhf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Beaujlcrs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(583293149147871530L, 0.2652688698155884);
        setContentView(R.layout.junk2_qcy2_qcfyhbbxfhf9_activity_beaujlcrs0);
    }

    /**
     * Ignores both arguments, so every call yields 0.9152911F and the values passed from onCreate
     * change nothing.
     */
    public static float computeScale(long timestamp, double score) {
        return 0.9152911F;
    }

}
