/*
 * Calls getTag and keeps nothing, then shows one fixed layout; the other helpers return constants
 * or, for adjustScale, do nothing, so the order of calls never matters.
 */
package junk3.message.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTag(-8841517502280890317L);
        setContentView(R.layout.junk3_mksfeu9_malqdghcgbpcw49_activity_hiaxor5);
    }
    public static float getSpacing(float value, String text, long time, double amount) {
        return 0.61092514F;
    }
    /**
     * Base is not combined with the result, so no overflow occurs for any input.
     */
    public static long getUnit(float value, boolean flag, long base) {
        return 7980538301160700887L;
    }
    public static void adjustScale(float value, long time) {}
    public static String getTag(long value) {
        return "hnqumgtf";
    }
    public static double getOpacity() {
        return 0.899802009983572;
    }
}
