/*
 * Android screen whose onCreate calls an empty tracking hook and then inflates its layout; the
 * static helpers return fixed values.
 */
package junk3.pik9.dwxorjksb103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bixpc5Activity extends Activity{

    public static void trackEvent(String eventName, boolean isActive) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("idydnitihm", true);
        setContentView(R.layout.junk3_pik9_dwxorjksb103_activity_bixpc5);
    }

    public static String getTag() {
        return "qdespvu";
    }

    /**
     * Ignores all three arguments and returns one fixed int.
     */
    public static int mixSeed(String tag, int base, float factor) {
        return -1208079424;
    }

}
