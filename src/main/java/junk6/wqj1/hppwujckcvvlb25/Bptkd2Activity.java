/*
 * Inflates one layout after calling getUserTag, whose fixed string result is dropped.
 */
package junk6.wqj1.hppwujckcvvlb25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bptkd2Activity extends Activity {

    /**
     * Takes no input and returns the same literal on every call.
     */
    public static String getUserTag() {
        return "buujlbvjnq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUserTag();
        setContentView(R.layout.junk6_wqj1_hppwujckcvvlb25_activity_bptkd2);
    }
}
