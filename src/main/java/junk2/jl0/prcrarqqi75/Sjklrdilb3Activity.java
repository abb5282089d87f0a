package junk2.jl0.prcrarqqi75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjklrdilb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjust(0.25311935F, 1437951202);
		
		setContentView(R.layout.junk2_jl0_prcrarqqi75_activity_sjklrdilb3);
		
	}
	public static long stamp(double factor, long value) {
		
		return 6706518005621809617L;
	}
	public static double factor() {
		
		return 0.17003482651518154;
	}
	/**
	 * The body is empty, so the amount and count passed from onCreate are dropped.
	 */
	public static void adjust(float amount, int count) {
		
	}
	public static boolean matches(String first, String second) {
		
		return false;
	}
	/**
	 * Also empty; the x and y it receives are not stored anywhere.
	 */
	public static void mark(int x, int y) {
		
	}
}
