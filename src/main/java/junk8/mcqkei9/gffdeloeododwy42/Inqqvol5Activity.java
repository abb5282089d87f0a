/*
 * Sets a fixed layout on creation after one call to a static helper. Every helper returns a
 * constant or does nothing, and none reads its arguments or any shared state.
 */
package junk8.mcqkei9.gffdeloeododwy42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inqqvol5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and buildTag yields the same string whatever index, level and
        // flag are.
        buildTag(7956766798055708423L, "obbabv", 881435927351157791L);
        setContentView(R.layout.junk8_mcqkei9_gffdeloeododwy42_activity_inqqvol5);
    }

    public static int readCount() {
        return 1305968021;
    }

    public static int scaleIndex(int index) {
        return 518231845;
    }

    /**
     * The body is empty, so there is no state for it to reset.
     */
    public static void resetState() {
    }

    public static boolean isReady() {
        return true;
    }

    public static String buildTag(long index, String level, long flag) {
        return "pioholtnk";
    }
}
