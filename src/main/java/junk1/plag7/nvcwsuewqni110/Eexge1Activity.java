/*
 * Displays one fixed layout on creation, then calls a static helper that returns a constant float
 * and discards the value.
 */
package junk1.plag7.nvcwsuewqni110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eexge1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_plag7_nvcwsuewqni110_activity_eexge1);
		loadFactor();
	}

	
	/**
	 * Takes no input and reads no state, so every call gives the same float.
	 */
	public static float loadFactor() {
		return 0.012075007f;
	}
}
