/*
 * Shows a screen after one call to a stateless helper that returns a fixed double; every helper
 * ignores its arguments.
 */
package junk5.qv8.moiacxctw29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fokps4Activity extends Activity {
    /**
     * Returns the same float for any amount and weights.
     */
    public static float blendWeight(double amount, float first, float second, float third) {
        return 0.112277985f;
    }
    /**
     * Returns one fixed float for any number.
     */
    public static float readLevel(long number) {
        return 0.6749576f;
    }
    public static double computeScale(String text, int count, float value) {
        return 0.7786408603865737;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes sample arguments, but the result is the constant from computeScale either way.
        computeScale("fninvdy", 195672721, 0.8968326f);

        setContentView(R.layout.junk5_qv8_moiacxctw29_activity_fokps4);
    }
}
