/*
 * Android screen that runs an input check on a fixed string during onCreate, then inflates its
 * layout.
 */
package junk3.pik9.dwxorjksb103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibrfaf3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("mwatx");
        setContentView(R.layout.junk3_pik9_dwxorjksb103_activity_ibrfaf3);
    }

    /**
     * Returns true for every input, null included, since input is never read.
     */
    public static boolean isValid(String input) {
        return true;
    }

    public static void logEntry(int id, int value1, String data, double scale) {
    }

    public static boolean isEnabled(long featureId) {
        return true;
    }

}
