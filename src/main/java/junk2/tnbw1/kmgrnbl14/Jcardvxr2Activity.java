/*
 * Inflates a fixed layout after calling buildMessage. checkValid, parseCode and buildMessage each
 * return a fixed value and read none of their parameters.
 */
package junk2.tnbw1.kmgrnbl14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcardvxr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildMessage("lrbywfud", 0.33952987F, 0.26353634351927613, "qpibwlhsc");
        setContentView(R.layout.junk2_tnbw1_kmgrnbl14_activity_jcardvxr2);
    }

    public static boolean checkValid(int index, String text, boolean flag) {
        return true;
    }

    /**
     * Returns the same negative long for any path, null included, so the result cannot tell one
     * input from another.
     */
    public static long parseCode(String path) {
        return -4616494935936923928L;
    }

    public static String buildMessage(String text, float userData, double level, String cacheVar) {
        return "iqvw";
    }

}
