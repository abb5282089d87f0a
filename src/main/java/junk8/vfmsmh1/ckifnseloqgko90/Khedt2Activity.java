/*
 * Android screen that inflates its layout on creation; its static helpers return fixed values, and
 * onCreate calls the label builder after setting the view.
 */
package junk8.vfmsmh1.ckifnseloqgko90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khedt2Activity extends Activity {

    public static double computeFactor(String unused) {
        return 0.18689720455069447;
    }

    /**
     * Returns the same literal for any int.
     */
    public static String buildLabel(int unused) {
        return "hacdbuu";
    }

    public static boolean isReady() {
        return true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vfmsmh1_ckifnseloqgko90_activity_khedt2);

        buildLabel(1676400234);
	}
}
