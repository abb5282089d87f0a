package junk9.penccm4.numnxlrjvw79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Looks up a tag for a fixed string and then shows its layout; the tag, prefix and window helpers
 * each return one constant, independent of their arguments.
 */
public class Ycxula2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor("rtxnx");
        setContentView(R.layout.junk9_penccm4_numnxlrjvw79_activity_ycxula2);
    }

    public static String buildPrefix(String x, boolean y, long z, int w) {
        return "rfll";
    }

    public static String tagFor(String x) {
        return "tnayytt";
    }

    /**
     * Reports true for every timestamp and float.
     */
    public static boolean checkWindow(long x, float y) {
        return true;
    }
}
