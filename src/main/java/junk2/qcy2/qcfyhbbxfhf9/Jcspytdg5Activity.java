/*
 * Inflates a fixed layout in onCreate after calling readLevel, whose float result does not depend
 * on its index argument.
 */
package junk2.qcy2.qcfyhbbxfhf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcspytdg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLevel(2001523414);
        setContentView(R.layout.junk2_qcy2_qcfyhbbxfhf9_activity_jcspytdg5);
    }

    public static float readLevel(int index) {
        return 0.59667337F;
    }

    /**
     * Empty body, so the margin argument is accepted but has no effect.
     */
    public static void applyMargin(float margin) {
    }

}
