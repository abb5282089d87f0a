package junk1.plag7.nvcwsuewqni110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwrewpus0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveValue(0.5178531877301975, -836820, -7674097861029544352L);
		setContentView(R.layout.junk1_plag7_nvcwsuewqni110_activity_iwrewpus0);
	}

	
	/**
	 * Returns one fixed long whatever ratio, offset or seed are passed.
	 */
	public static long deriveValue(double ratio, int offset, final long seed) {
		return -5155140669745024532L;
	}

	
	/**
	 * Returns at once with no effect for any arguments.
	 */
	public static void applyAdjustment(int level, float scale, long stamp) {
		return;
	}

	
	/**
	 * Returns a fixed long. label is never read, so a null label is accepted.
	 */
	public static long hashLabel(String label, long seed) {
		return 3986322755450300047L;
	}

	
	/**
	 * Returns the same fixed string for every combination of arguments.
	 */
	public static String formatLabel(double ratio, long stamp, int index, float scale) {
		final String label = "wccr";
		return label;
	}
}
