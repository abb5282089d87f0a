/*
 * On creation, calls countItems and then sets the layout, holding no state between calls.
 */
package junk6.krrmm8.mtnhl92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Koewtn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk6_krrmm8_mtnhl92_activity_koewtn5);
    }

    /**
     * Takes no input and always returns 169945113.
     */
    public static int countItems() {
        return 169945113;
    }
}
