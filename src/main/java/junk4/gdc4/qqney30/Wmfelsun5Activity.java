/*
 * Activity that calls rankValue with three literal numbers, drops its int result, and then sets
 * its layout as the content.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmfelsun5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rankValue(1709096591, 3150522274034601872l, -363676545686114108l);
        setContentView(R.layout.junk4_gdc4_qqney30_activity_wmfelsun5);
    }

    /**
     * All three arguments are ignored; the returned int is fixed.
     */
    public static int rankValue(int threshold, long first, long maxItems) {
        return 1922904827;
    }

}
