/*
 * An Android screen that runs a gate check while being created and then shows its layout; the
 * static helpers return constants whatever their arguments.
 */
package junk8.gm6.wbkkjxqlvqhbb107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgnsdqa1Activity extends Activity {

	/**
	 * Gives true for any id, seed and ratio.
	 */
	public static boolean verifyGate(long id, long seed, float ratio) {
		return true;
	}

	public static long getToken() {
		return -4418134604926927381L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		boolean tmp = verifyGate(3190214830437234390L, 6184102924770416976L, 0.19792378f);
		
		setContentView(R.layout.junk8_gm6_wbkkjxqlvqhbb107_activity_fgnsdqa1);
	}
}
