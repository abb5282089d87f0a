/*
 * An Activity that calls renderTag in onCreate and then inflates its layout. Each static helper
 * returns one literal and ignores its arguments, so no result depends on input. For example,
 * checkPair is true for any two counts and matchScore is false for any two values.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jwxxc1_mrfgn87_activity_sfueebtbi0.xml,
 * which is referenced by this Activity class.
 */
public class RenderTagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag that comes back is not stored or shown.
        renderTag(0.29046333437353555D, 0.6185819F, 5311232526558007448L, 0.36785197F);
        setContentView(R.layout.junk6_jwxxc1_mrfgn87_activity_sfueebtbi0);
    }
    public static String nameOf() {
        return "nooaxklrr";
    }
    /**
     * Returns the same literal string for every value, factor and amount.
     */
    public static String renderTag(double value, float factor, long amount, float otherFactor) {
        return "hdnhx";
    }
    public static long seedFor(boolean flag, long amount, String text, double value) {
        return 4326823888223433808L;
    }
    public static boolean matchScore(double value, double otherValue) {
        return false;
    }
    public static boolean checkPair(int count, int otherCount) {
        return true;
    }
}
