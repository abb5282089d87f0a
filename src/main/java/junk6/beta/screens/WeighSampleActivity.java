/*
 * An Activity whose onCreate calls weighSample with fixed arguments and then inflates its layout.
 * weighSample and labelText each return one literal and ignore their arguments.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The screen body is declared in res/layout/junk6_jkrp8_eaqfsbqdbrcu18_activity_wyxrghh1.xml,
 * which is referenced by this Activity class.
 */
public class WeighSampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call returns 0.8132652041216831 whatever the four arguments are, and the result is
        // not kept.
        weighSample(5790844743360922683L, 0.757039536025403D, 0.6324389901429285D, "gfshff");
        setContentView(R.layout.junk6_jkrp8_eaqfsbqdbrcu18_activity_wyxrghh1);
    }
    public static double weighSample(long amount, double value, double otherValue, String text) {
        return 0.8132652041216831D;
    }
    public static String labelText(String text, double value, int count, float factor) {
        return "bxxvrgfgyq";
    }
}
