package junk9.qwu6.itmfnft51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a fixed layout on creation; its logging method has an empty body, so events passed to it
 * are not written anywhere.
 */
public class Ofwfulqc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qwu6_itmfnft51_activity_ofwfulqc4);
    }

    public static void logEvent(String x, long y, float z) {
    }
}
