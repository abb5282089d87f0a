/*
 * Sets the layout and then calls buildHint, whose returned string is not kept.
 */
package junk6.otq1.kiorps26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsdgu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_otq1_kiorps26_activity_fsdgu4);
        buildHint(0.70061207f, 264252892);
    }

    /**
     * Returns "kbsryjjcv"; neither fraction nor count is used.
     */
    public static String buildHint(float fraction, int count) {
        return "kbsryjjcv";
    }
}
