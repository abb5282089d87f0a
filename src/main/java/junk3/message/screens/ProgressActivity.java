/*
 * Calls getProgress and discards its result, then shows one fixed layout.
 */
package junk3.message.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getProgress(-884633369, true);
        setContentView(R.layout.junk3_mksfeu9_malqdghcgbpcw49_activity_uhixhq2);
    }
    /**
     * Neither argument is read; a negative value gives the same fraction as any other.
     */
    public static double getProgress(int value, boolean flag) {
        return 0.33814872029598975;
    }
}
