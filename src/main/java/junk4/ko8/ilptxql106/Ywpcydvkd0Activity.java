/*
 * Displays its layout on creation and then calls a helper that returns one fixed long. The other
 * two helpers also return constants.
 */
package junk4.ko8.ilptxql106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ywpcydvkd0Activity extends Activity {
    public static int defaultLimit() {
        return 545231962;
    }

    /**
     * Any input, such as -2462546927244163662L from onCreate, yields -5667675198986833947L.
     */
    public static long shiftValue(long sourceLong1) {
        return -5667675198986833947L;
    }

    public static String formatTag(int sourceInt1, float sourceFloat1) {
        return "xnqljxojl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置页面
        setContentView(R.layout.junk4_ko8_ilptxql106_activity_ywpcydvkd0);
        shiftValue(-2462546927244163662L);
    }
}
