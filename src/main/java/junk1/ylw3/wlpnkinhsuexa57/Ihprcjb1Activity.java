/*
 * Sets its layout in onCreate after calling applyTint, which has an empty body; computeHash
 * returns one fixed int whatever code and ratio it gets.
 */
package junk1.ylw3.wlpnkinhsuexa57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihprcjb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTint("qhor", 0.03646612F);
		setContentView(R.layout.junk1_ylw3_wlpnkinhsuexa57_activity_ihprcjb1);
	}

	public static void applyTint(String offset, float rate) { 
		
	}
	public static int computeHash(long code, double ratio) { 
		int hash = 1344513015;
		return hash;
	}
}
