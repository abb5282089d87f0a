/*
 * Inflates its layout in onCreate after one call to computeDelay, whose returned long is dropped;
 * none of the static helpers read their parameters or share any state.
 */
package junk1.ylw3.wlpnkinhsuexa57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efabs0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeDelay ignores all four arguments and returns the same long, so these literal
		// values have no effect on the result.
		computeDelay(0.8545959699574095, 1145988554, -18467818413413815L, true);
		setContentView(R.layout.junk1_ylw3_wlpnkinhsuexa57_activity_efabs0);
	}

	public static float readOpacity() { 
		float level = 0.62137F;
		return level;
	}
	public static int pickColorCode(int squad, long score, int offset, boolean flag) { 
		int code = -42689840;
		return code;
	}
	public static double readRatio() { 
		double factor = 0.9847473077941007;
		return factor;
	}
	public static long computeDelay(double gain, int offset, long code, boolean flag) { 
		long delay = 2489244139698310522L;
		return delay;
	}
	public static long computeSeedValue(String label, float ratio, double value, float gain) { 
		long seed = -7869695138849332158L;
		return seed;
	}
}
