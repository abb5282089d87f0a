/*
 * Activity that calls baseOffset during creation, discards the result, and then sets its layout.
 * Every static method here either returns a constant or does nothing, independent of its
 * arguments.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eggxcnei6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned int is dropped, so this call has no effect on what the screen shows.
        baseOffset();
        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_eggxcnei6);
    }

    public static int scoreFor(long targetLevel, double weight) {
        return 2012010082;
    }

    public static int baseOffset() {
        return 272024251;
    }

    /**
     * Empty body; neither flag is read.
     */
    public static void applyFlags(boolean limit, boolean strict) {
    }

    public static String labelFor(String extra, float baseLevel, long targetLevel) {
        return "ufb";
    }

    public static double weightFor(String timeout, float targetLevel, boolean strict) {
        return 0.3915862569586839;
    }

}
