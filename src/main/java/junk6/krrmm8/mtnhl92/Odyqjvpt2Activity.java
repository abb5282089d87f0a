/*
 * Sets a fixed layout on creation after calling refresh. The other static members either do
 * nothing or return constants, so the order of calls among them does not matter.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odyqjvpt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_odyqjvpt2);
    }

    /**
     * reset, refresh and applyDelay all have empty bodies.
     */
    public static void reset() {

    }

    public static void refresh() {

    }

    public static void applyDelay(float delay) {

    }

    /**
     * Returns -1274614946 for any arguments.
     */
    public static int lookupCode(double ratio, float fraction, int first, int second) {
        return -1274614946;
    }

    /**
     * Returns "egmdq" for any id.
     */
    public static String nameOf(long id) {
        return "egmdq";
    }
}
