/*
 * On creation, sets the layout and then calls touchState, whose body is empty, so the layout is
 * the only visible effect.
 */
package junk6.otq1.kiorps26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxewvxj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_otq1_kiorps26_activity_yxewvxj3);
        touchState();
    }

    public static void touchState() {

    }
}
