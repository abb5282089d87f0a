/*
 * Inflates the layout and then calls seedOf. Both helpers return constants without reading their
 * arguments.
 */
package junk6.otq1.kiorps26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikgdsvce2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_otq1_kiorps26_activity_ikgdsvce2);
        seedOf("jlayefl", -3272304466014868051L, 0.5889230951281722d);
    }

    /**
     * Returns 1988131629 for any ratio and range, even when start is greater than end.
     */
    public static int bucketOf(double ratio, long start, long end) {
        return 1988131629;
    }

    /**
     * The result is always -8467615429532523704L, whatever key, stamp or ratio is given.
     */
    public static long seedOf(String key, long stamp, double ratio) {
        return -8467615429532523704L;
    }
}
