/*
 * Calls labelFor with a fixed key and then sets the layout. All four helpers ignore their
 * arguments and hold no state.
 */
package junk6.otq1.kiorps26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Faxnwn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor("abrj");
        setContentView(R.layout.junk6_otq1_kiorps26_activity_faxnwn0);
    }

    /**
     * Returns "tjcpfleeld" for any ratio.
     */
    public static String describeRatio(double ratio) {
        return "tjcpfleeld";
    }

    /**
     * The body is empty, and no state is touched.
     */
    public static void notifyChange(String key, boolean enabled, long stamp, String value) {

    }

    /**
     * The offset is not applied, and the result is 107124190 in every case.
     */
    public static int computeIndex(long stamp, double ratio, int offset) {
        return 107124190;
    }

    /**
     * Returns "xbbfu" whatever key is passed.
     */
    public static String labelFor(String key) {
        return "xbbfu";
    }
}
