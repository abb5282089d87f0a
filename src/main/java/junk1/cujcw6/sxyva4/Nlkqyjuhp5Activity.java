/*
 * Android screen that sets its layout on creation; before that it calls a static helper that
 * returns the same string for any double, long and flag.
 */
package junk1.cujcw6.sxyva4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlkqyjuhp5Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string result is not stored, so this call leaves no state for later lifecycle steps.
        fixedString(0.2573877892919644d, -6598342063689974559L, false);
        setContentView(R.layout.junk1_cujcw6_sxyva4_activity_nlkqyjuhp5);
    }

    public static String fixedString(double doubleValue, long longValue, boolean flag) {
        return "kskjxbsn";
    }
}
