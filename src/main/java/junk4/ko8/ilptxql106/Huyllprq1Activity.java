/*
 * Displays its layout on creation, first calling a static helper that returns the same short
 * string for any arguments.
 */
package junk4.ko8.ilptxql106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Huyllprq1Activity extends Activity {
    /**
     * Arguments are never read, so null strings or extreme numbers cannot make it fail.
     */
    public static String buildLabel(String sourceString1, int sourceInt1, long sourceLong1, long sourceLong2) {
        return "efe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("frmy", 1373590505, -5193143158217730903L, -7084791053289565493L);
        setContentView(R.layout.junk4_ko8_ilptxql106_activity_huyllprq1);
    }
}
