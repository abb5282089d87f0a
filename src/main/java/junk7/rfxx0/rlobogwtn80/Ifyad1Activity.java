/*
 * Sets one layout in onCreate after calling a stamp helper and discarding its long result. Both
 * stamp helpers return a fixed long regardless of input.
 */
package junk7.rfxx0.rlobogwtn80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifyad1Activity extends Activity {

    public static long deriveStamp(long value, int count) {
        return 4671581599257244082L;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No range or overflow check applies to these values, because deriveStamp does not read
        // its arguments.
        deriveStamp(-5041384450214631664L, 327860356);
        setContentView(R.layout.junk7_rfxx0_rlobogwtn80_activity_ifyad1);
    }

    public static long computeStamp(float factor) {
        return 7137802246588385580L;
    }
}
