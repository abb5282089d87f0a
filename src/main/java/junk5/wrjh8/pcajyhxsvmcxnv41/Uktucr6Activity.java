/*
 * Shows a screen, then calls a hashing helper; all four helpers return fixed values whatever their
 * input.
 */
package junk5.wrjh8.pcajyhxsvmcxnv41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uktucr6Activity extends Activity {
    /**
     * Returns the same negative long for any value.
     */
    public static long makeStamp(float value) {
        return -8347373103130731402L;
    }
    /**
     * Returns one fixed string; the input text does not appear in it.
     */
    public static String wrapText(String text) {
        return "amfloisvpx";
    }
    public static String formatRatio(float value) {
        return "xst";
    }
    /**
     * Gives the same long for any entry, so all entries collide on one value.
     */
    public static long hashEntry(String text, long number, int count, int otherCount) {
        return -5621238079799008902L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_wrjh8_pcajyhxsvmcxnv41_activity_uktucr6);

        // Runs after the layout is set; the hash it returns is the same constant either way.
        hashEntry("fsnu", 1045405360390273810L, -1810142666, 567774029);
    }
}
