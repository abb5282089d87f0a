/*
 * Android activity that inflates one layout on creation and carries a static helper returning a
 * fixed long.
 */
package junk2.yn5.cttsrptip59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgirfyalo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yn5_cttsrptip59_activity_bgirfyalo2);
    }

    /**
     * All three parameters are ignored, so any input yields the same constant.
     */
    public static long constantLong(float floatValue, int intValue, boolean flag) {
        return -3873653834285095208L;
    }
}
