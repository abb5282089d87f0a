/*
 * Inflates one fixed layout on creation and then calls selectIndex; the three static helpers
 * ignore their arguments, two return constants and resetCounter does nothing.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxuailngx7Activity extends Activity
{


	/**
	 * Returns a fixed negative value whatever start, end and ratio are.
	 */
	public static int     selectIndex(final int start, final int end, final float ratio) { return -2098728761; }
	public static double parseWeight(final String text)								 { return 0.7981520769088428; }
	public static void   resetCounter(final int value)										 { }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_lxuailngx7);

		selectIndex(-113122025, 1294713878, 0.2161082f);
	}
}
