/*
 * On creation, calls validateTag with a literal string and then inflates its layout; the three
 * static helpers each return a fixed value or do nothing, whatever arguments they get.
 */
package junk9.tbfk9.wmainywnhrvq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iytlocajn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateTag("edtfwwsb");
        setContentView(R.layout.junk9_tbfk9_wmainywnhrvq58_activity_iytlocajn2);
    }

    public static long computeHash(int globalCount, double globalWeight, float globalScore, boolean globalEnabled) {
        return 3016851120358331713L;
    }

    public static void applyScale(double globalScale, int limit) {
    }

    /**
     * Returns true for any tag, including null or empty, because the argument is never read.
     */
    public static boolean validateTag(String globalTag) {
        return true;
    }


}
