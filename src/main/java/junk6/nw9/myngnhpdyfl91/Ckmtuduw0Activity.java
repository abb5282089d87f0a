/*
 * On creation, calls shouldRetry and then inflates the layout. Neither helper reads state or its
 * arguments.
 */
package junk6.nw9.myngnhpdyfl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckmtuduw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(6523562085639090689L, 0.5683723027640722d, false);
        setContentView(R.layout.junk6_nw9_myngnhpdyfl91_activity_ckmtuduw0);
    }

    /**
     * Returns false in every case, including when force is true.
     */
    public static boolean shouldRetry(long stamp, double ratio, boolean force) {
        return false;
    }

    /**
     * Returns the fixed text "pvxuymtdd" on every call.
     */
    public static String hintText() {
        return "pvxuymtdd";
    }
}
