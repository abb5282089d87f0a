/*
 * Android screen whose onCreate only inflates its layout; the static helpers beside it either do
 * nothing or, for computeLevel, return a constant.
 */
package junk8.vfmsmh1.ckifnseloqgko90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unrvvemq4Activity extends Activity {

    public static void logMessage(String unused) {}
    /**
     * The result is the same literal for every combination of arguments.
     */
    public static double computeLevel(boolean unused1, float unused2, float unused3, boolean unused4) { return 0.7969999074539738; }
    public static void applyThreshold(final float unused) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vfmsmh1_ckifnseloqgko90_activity_unrvvemq4);

}
    }
