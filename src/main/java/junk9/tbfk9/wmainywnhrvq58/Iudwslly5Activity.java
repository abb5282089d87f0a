/*
 * Shows a fixed layout on creation; before that, onCreate calls computeToken, which returns one
 * long constant whatever int it gets.
 */
package junk9.tbfk9.wmainywnhrvq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iudwslly5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate here, before the layout is set.
        super.onCreate(savedInstanceState);
        computeToken(-2002818518);
        setContentView(R.layout.junk9_tbfk9_wmainywnhrvq58_activity_iudwslly5);
    }

    public static long computeToken(int globalToken) {
        return -2331942448765468725L;
    }


}
