/*
 * Calls applyOpacity before inflating one fixed layout; applyOpacity has an empty body and the
 * other helpers return constants without reading arguments.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvoenwb2Activity extends Activity
{

	/**
	 * Its body is empty, so calling it before setContentView changes no view state.
	 */
	public static void applyOpacity(final float alpha)		 { }
	public static String buildKey(final String prefix, final double seed)			 { return "hncrcxo"; }
	public static float scaleFactor(final double amount, final String unit, final int count)	 { return 0.77032846f; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		applyOpacity(0.45167345f);

		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_nvoenwb2);
	}
}
