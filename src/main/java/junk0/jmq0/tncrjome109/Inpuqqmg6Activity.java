/*
 * Inflates one fixed layout when created, then calls labelFor; each static helper ignores its
 * arguments and returns a constant, so call order has no effect on the screen.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inpuqqmg6Activity extends Activity
{


	public static double scaleValue(final String name, final String unit, final double factor) { return 0.9216563830212935; }
	public static double measureRatio(final float width, final float height, final String label)		{ return 0.9707774505202421; }
	/**
	 * Gives the same string for any amount.
	 */
	public static String labelFor(final float amount)							{ return "udevr"; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_inpuqqmg6);

		labelFor(0.6343123f);
	}
}
