/*
 * Calls computeRatio, then inflates a fixed layout. Both static helpers return constants that do
 * not depend on their arguments.
 */
package junk2.qcy2.qcfyhbbxfhf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhsyy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(true, 0.69181955F);
        setContentView(R.layout.junk2_qcy2_qcfyhbbxfhf9_activity_rhsyy3);
    }

    /**
     * Returns 0.6091174107144823 whether active is true or false, and for any value.
     */
    public static double computeRatio(boolean active, float value) {
        return 0.6091174107144823;
    }

    public static String buildSuffix(float size, int sampleStatus, long data) {
        return "gutyjvt";
    }

}
