/*
 * Calls currentStamp and drops the long before inflating one fixed layout; the three helpers
 * return literals.
 */
package junk9.dg4.eyqxxtaotgcg65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qleplodrl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk9_dg4_eyqxxtaotgcg65_activity_qleplodrl5);
    }

    /**
     * Reads no clock; repeated calls return the same constant.
     */
    public static long currentStamp() {
        return -1534087335167819224L;
    }

    /**
     * The three strings and the long are unused.
     */
    public static long keyedStamp(String str, String str2, long j, String str3) {
        return -3631351259188639271L;
    }

    public static String labelOf(double d, long j) {
        return "oabyj";
    }
}
