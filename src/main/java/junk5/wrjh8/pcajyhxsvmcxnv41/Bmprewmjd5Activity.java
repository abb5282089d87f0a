/*
 * Shows a screen after calling a helper whose body is empty, so creation only inflates the layout.
 */
package junk5.wrjh8.pcajyhxsvmcxnv41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmprewmjd5Activity extends Activity {
    /**
     * Has an empty body, so no setting is applied for any flag, count or number.
     */
    public static void applySetting(boolean flag, int count, long number) {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySetting(true, -1883847711, 9156425089290281058L);

        setContentView(R.layout.junk5_wrjh8_pcajyhxsvmcxnv41_activity_bmprewmjd5);
    }
}
