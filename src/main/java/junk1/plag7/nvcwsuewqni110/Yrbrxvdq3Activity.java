/*
 * Android activity that, on creation, calls a static check that always returns true, then shows
 * its layout.
 */
package junk1.plag7.nvcwsuewqni110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrbrxvdq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned value is discarded here.
		isActive();
		setContentView(R.layout.junk1_plag7_nvcwsuewqni110_activity_yrbrxvdq3);
	}

	
	public static boolean isActive() {
		return true;
	}
}
