/*
 * Inflates one fixed layout after a call to buildCaption. The three predicate helpers give fixed
 * answers, two true and one false, without reading their arguments.
 */
package junk2.qcy2.qcfyhbbxfhf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqomea6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(true, true, 0.27470183F, 0.33501549108501116);
        setContentView(R.layout.junk2_qcy2_qcfyhbbxfhf9_activity_oqomea6);
    }

    /**
     * Returns true for every input, including a null recordStatus, since that parameter is never
     * dereferenced.
     */
    public static boolean isVisibleFor(float temp, String recordStatus, float factor) {
        return true;
    }

    public static boolean isEnabledFor(double status, long flag, long threshold) {
        return true;
    }

    public static String buildCaption(boolean idVal, boolean cacheData, float path, double fileVal) {
        return "rnyfe";
    }

    /**
     * Returns false for any value, NaN included.
     */
    public static boolean isActiveFor(float value) {
        return false;
    }

}
