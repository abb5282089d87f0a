package junk9.lliab2.wkaumrkvhpb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows its layout first and then describes an id; each method returns a constant string or
 * double, so no result reflects the id, label or other arguments.
 */
public class Lciywcw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lliab2_wkaumrkvhpb98_activity_lciywcw2);
        describeId(7094284224663665697L);
    }

    public static String describeId(long x) {
        return "ajjnsia";
    }

    public static String getDefaultTag() {
        return "okjajq";
    }

    /**
     * Gives back the same text whatever label is passed, even null, since the argument is never
     * read.
     */
    public static String wrapLabel(String x) {
        return "gwl";
    }

    public static double measureRatio(String x, int y, long z, double w) {
        return 0.74001621238873;
    }
}
