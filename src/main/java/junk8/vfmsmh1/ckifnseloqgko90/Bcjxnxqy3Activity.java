/*
 * Shows a fixed layout as an Android screen; its static helpers each return a constant literal
 * whatever arguments they receive, and onCreate calls one after inflating.
 */
package junk8.vfmsmh1.ckifnseloqgko90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcjxnxqy3Activity extends Activity {
    public static float computeScale(int count) {
        return 0.6905049f;
    }

    public static int computeCode() {
        return -1500048563;
    }

    public static String buildTag(float unused, float scale, float unused2, double unused3) {
        return "xhtxol";
    }

    public static boolean checkFlag(boolean unused, int unused2, long total, float unused3) {
        return false;
    }

    public static boolean resolveName(int unused, String unused2, boolean unused3, long unused4) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call first; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_vfmsmh1_ckifnseloqgko90_activity_bcjxnxqy3);

        computeCode();
    }
}
