/*
 * onCreate only inflates a fixed layout, and the two static helpers each return a constant without
 * reading their arguments.
 */
package junk2.qcy2.qcfyhbbxfhf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcuuio2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qcy2_qcfyhbbxfhf9_activity_rcuuio2);
    }

    /**
     * A null or NaN argument cannot make this fail because no parameter is read.
     */
    public static String buildSummary(float data, long text, boolean userId, float userStr) {
        return "xxtx";
    }

    public static int computeCount(int path, float itemData, long key, boolean buffer) {
        return 1912331505;
    }

}
