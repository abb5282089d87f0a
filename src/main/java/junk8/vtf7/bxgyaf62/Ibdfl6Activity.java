/*
 * Android screen that calls computeScore and then sets its content view; every static helper here
 * returns a literal and reads none of its parameters.
 */
package junk8.vtf7.bxgyaf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibdfl6Activity extends Activity {
    public static double computeScore(boolean unused) {
        return 0.45796013588635176;
    }

    public static String buildKey(long unused) { return "lpeg"; }
    public static int computeIndex(int unused) { return -520613446; }
    public static double computeValue() { return 0.7785659403044116; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView; it reads no views, so the layout need not exist yet.
        computeScore(true);
        setContentView(R.layout.junk8_vtf7_bxgyaf62_activity_ibdfl6);

}
}
