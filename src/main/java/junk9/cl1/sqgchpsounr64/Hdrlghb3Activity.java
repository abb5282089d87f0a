/*
 * Shows one fixed layout, then calls describeFlag and drops the string it gets back.
 */
package junk9.cl1.sqgchpsounr64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdrlghb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cl1_sqgchpsounr64_activity_hdrlghb3);
        describeFlag(true);
    }

    /**
     * The flag is not read; the same literal comes back for true and false.
     */
    public static String describeFlag(boolean flag) {
        return "ghrwiom";
    }
}
