/*
 * Activity that calls spanRatio with two literal longs, drops the result, and then sets its
 * layout. Each of the five static methods returns a fixed value and reads none of its parameters,
 * so no result depends on its input.
 */
package junk4.gdc4.qqney30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwtorqw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        spanRatio(-4535277315965567744l, -4952934071037392221l);
        setContentView(R.layout.junk4_gdc4_qqney30_activity_gwtorqw1);
    }

    /**
     * Both long arguments are ignored.
     */
    public static double spanRatio(long threshold, long sampleRate) {
        return 0.05583701011361575;
    }

    public static int countHint(String seed, float threshold, double level, float adjust) {
        return -2080624042;
    }

    /**
     * Returns the same negative int for every input.
     */
    public static int limitCount(boolean enabled, double level, int step, boolean active) {
        return -830006802;
    }

    public static double curveValue(double targetLevel) {
        return 0.6254251749515087;
    }

    /**
     * A null prefix is never dereferenced, so it gives the same value as any other prefix.
     */
    public static double weightRatio(boolean active, long duration, String prefix, float maxItems) {
        return 0.6374953973699194;
    }

}
