package junk1.rdcte1.xrecslljabhje36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayaqiuhhx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(-3564488084190945975L);
		setContentView(R.layout.junk1_rdcte1_xrecslljabhje36_activity_ayaqiuhhx2);
	}

	
	/**
	 * Returns a fixed int whatever scale and seed are.
	 */
	public static int calculateOffset(float scale, final long seed) {
		return -101379695;
	}

	
	/**
	 * seed is not read, so the factor is the same constant for every call.
	 */
	public static float scaleFactor(long seed) {
		final float factor = 0.5674216f;
		return factor;
	}
}
