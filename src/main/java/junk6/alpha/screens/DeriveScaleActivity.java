/*
 * An Activity that calls deriveScale in onCreate before inflating its layout. Each static helper
 * is independent. The non-void ones return fixed literals; for example, isReady is false for any
 * input. adjustGain does nothing.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_is5_xymte99_activity_hytud4.xml,
 * which is referenced by this Activity class.
 */
public class DeriveScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. deriveScale returns 0.7378754745404514 whether the flag is true
        // or false.
        deriveScale(true);
        setContentView(R.layout.junk6_is5_xymte99_activity_hytud4);
    }
    public static boolean isReady(double value, boolean flag) {
        return false;
    }
    public static void adjustGain(float factor, double value) {
    }
    public static double deriveScale(boolean flag) {
        return 0.7378754745404514D;
    }
    public static float toFloatRate(long amount) {
        return 0.9044985F;
    }
    public static double estimateLoad(float factor) {
        return 0.9019596735309685D;
    }
}
