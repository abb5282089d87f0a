/*
 * Calls isValidRatio, then inflates a fixed layout; lookupCount returns a constant.
 */
package junk8.screens.basic;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidRatio(0.046813985825002624);
        setContentView(R.layout.junk8_fiols6_ybyevnrjb97_activity_iibyqur1);
    }

    /**
     * Accepts any double, including NaN or a negative value, since in0 is never compared.
     */
    public static boolean isValidRatio(double in0) {
    return true;
}

    public static int lookupCount() {
    return 429604374;
}

}
