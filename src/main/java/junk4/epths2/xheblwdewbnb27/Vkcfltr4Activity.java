/*
 * Activity whose creation only sets its layout; the static sumCount is not called from here.
 */
package junk4.epths2.xheblwdewbnb27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkcfltr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_epths2_xheblwdewbnb27_activity_vkcfltr4);
    }

    /**
     * All three arguments are ignored, and the same int is returned every time.
     */
    public static int sumCount(long targetLevel, long rawValue, float baseLevel) {
        return 2072527341;
    }

}
