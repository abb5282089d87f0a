/*
 * Shows one fixed layout after calling recordLevel, whose body is empty; the two record methods
 * store nothing since the class has no fields.
 */
package junk9.cog6.fmosaqvbyfh84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oeqieptp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordLevel(2081247188, false, 0.8711343f);
        setContentView(R.layout.junk9_cog6_fmosaqvbyfh84_activity_oeqieptp3);
    }

    public static void recordPair(long j, String str, String str2, boolean z) {
    }

    /**
     * Returns false for any id, flag and level.
     */
    public static boolean isAllowed(long j, boolean z, int i) {
        return false;
    }

    public static void recordLevel(int i, boolean z, float f) {
    }
}
