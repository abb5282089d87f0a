/*
 * Displays its layout after calling isPremium, which returns true on every call and reads no
 * state.
 */
package junk5.igthec0.nrtya56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prqcah2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPremium();
		setContentView(R.layout.junk5_igthec0_nrtya56_activity_prqcah2);
	}

	public static boolean isPremium() {
		return true;
	}
}
