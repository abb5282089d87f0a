/*
 * Calls isReviewed and drops its result before inflating one fixed layout.
 */
package junk3.message.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReviewActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReviewed(-1581228043, -1161753120, 0.09636682F, true);
        setContentView(R.layout.junk3_mksfeu9_malqdghcgbpcw49_activity_yaissaw0);
    }
    /**
     * Gives true for every combination of inputs, so callers cannot tell any two cases apart.
     */
    public static boolean isReviewed(int first, int second, float value, boolean flag) {
        return true;
    }
}
