/*
 * Calls isValid and then inflates a fixed layout on creation; the result of that check is not
 * stored.
 */
package junk4.sv9.cprsc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcwxtt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(415777788);
        setContentView(R.layout.junk4_sv9_cprsc72_activity_dcwxtt0);
    }

    /**
     * Returns one long for any pair of strings and either value of biased.
     */
    public static long hashPair(String other, String seed, boolean biased) {
        return 2272007890883082918l;
    }

    /**
     * Returns false for every int.
     */
    public static boolean isValid(int value) {
        return false;
    }

}
