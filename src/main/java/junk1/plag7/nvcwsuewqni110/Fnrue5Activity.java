package junk1.plag7.nvcwsuewqni110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnrue5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadTimestamp(-1008982293);
		setContentView(R.layout.junk1_plag7_nvcwsuewqni110_activity_fnrue5);
	}

	
	/**
	 * Ignores seed and returns the same long for every argument, including negative ones.
	 */
	public static long loadTimestamp(int seed) {
		long result = 854170249092238271L;
		return result;
	}
}
