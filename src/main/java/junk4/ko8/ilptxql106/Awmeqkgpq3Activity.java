/*
 * Displays its own layout when the system creates this screen, and keeps four static helpers that
 * return fixed constants whatever they are given. onCreate calls one of them after the layout is
 * in place.
 */
package junk4.ko8.ilptxql106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awmeqkgpq3Activity extends Activity {
    /**
     * Every argument is ignored, so null strings and any numbers give the same result.
     */
    public static int computeIndex(long sourceLong1, String sourceString1, String sourceString2, double sourceDouble1) {
        return 1760372597;
    }

    public static double computeRatio(double sourceDouble1, String sourceString1, double sourceDouble2, int sourceInt1) {
        return 0.6877567467091549;
    }

    public static float computeScale(int sourceInt1, String sourceString1, int sourceInt2) {
        return 0.35911483F;
    }

    public static int tagCode(String sourceString1) {
        return 581252810;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置页面
        setContentView(R.layout.junk4_ko8_ilptxql106_activity_awmeqkgpq3);
        tagCode("ketiug");
    }
}
