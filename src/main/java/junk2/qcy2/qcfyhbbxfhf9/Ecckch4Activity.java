/*
 * Creates an activity that inflates one fixed layout after calling applySettings. Every static
 * helper ignores its parameters and either does nothing or returns a constant.
 */
package junk2.qcy2.qcfyhbbxfhf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ecckch4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applySettings has an empty body, so running it before setContentView leaves the layout
        // unchanged.
        applySettings(-2135558175, -8980602362369950783L, "llusgso", 0.9944187F);
        setContentView(R.layout.junk2_qcy2_qcfyhbbxfhf9_activity_ecckch4);
    }

    /**
     * Returns the same literal string whatever name, level, timestamp or count is passed, and a
     * null name cannot fail because it is never read.
     */
    public static String buildTag(String name, float level, long timestamp, int count) {
        return "wbayn";
    }

    public static long readOffset(float count, double value) {
        return -598392127941878563L;
    }

    public static void resetToken() {
    }

    public static void applySettings(int index, long timestamp, String id, float qualityScore) {
    }

    public static long readTimeout(float score, double value, String sampleStr) {
        return -1309623662580976478L;
    }

}
