/*
 * Runs prepare, which does nothing, before inflating one fixed layout; the other helpers return
 * constants and read none of their arguments.
 */
package junk3.message.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PrepareActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prepare();
        setContentView(R.layout.junk3_mksfeu9_malqdghcgbpcw49_activity_ftrlla3);
    }
    /**
     * The range bounds are not compared, so reversed or equal ranges give the same answer.
     */
    public static boolean isOpen(float start, long from, long to, float end) {
        return false;
    }
    public static boolean isLocked(float value, boolean flag, long time) {
        return true;
    }
    public static void prepare() {}
    public static long getZoom() {
        return 8616414079955407090L;
    }
}
