/*
 * Calls sendMessage, whose body is empty, and then shows one fixed layout, so nothing is sent or
 * stored.
 */
package junk3.message.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sendMessage(0.90463686F, "nxrcpeqt");
        setContentView(R.layout.junk3_mksfeu9_malqdghcgbpcw49_activity_gkgxlbvms4);
    }
    public static void sendMessage(float value, String text) {}
}
