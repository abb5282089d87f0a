/*
 * Sets its content view from a layout after calling prepareData, which has an empty body; the
 * other static helpers return fixed numbers whatever their input.
 */
package junk1.ylw3.wlpnkinhsuexa57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmquuoiuj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With an empty body, this call has no effect.
		prepareData();
		setContentView(R.layout.junk1_ylw3_wlpnkinhsuexa57_activity_gmquuoiuj6);
	}

	public static void prepareData() { 
		
	}
	public static long computeSeed(long duration, boolean flag, String phase, int index) { 
		long seed = 6258376698418186893L;
		return seed;
	}
	public static int computeCode(String label, double gain) { 
		int code = 1569946156;
		return code;
	}
}
