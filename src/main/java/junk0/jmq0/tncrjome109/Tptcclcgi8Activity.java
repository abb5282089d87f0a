/*
 * Shows one fixed layout on creation after calling checkPair; the four static helpers read no
 * arguments and share no state, with refresh empty and the rest returning constants.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tptcclcgi8Activity extends Activity
{

	public static void        refresh()													   { }
	/**
	 * Returns false for every key and limit, whether strict is set or not.
	 */
	public static boolean     isValid(final boolean strict, final String key, final double limit) { return false; }
	public static double     scoreText(final String text, final boolean bonus)					{ return 0.8541374482973614; }
	public static boolean     checkPair(final String text, final float first, final float second) { return false; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		checkPair("bjfjcexcp", 0.48013878f, 0.25240195f);

		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_tptcclcgi8);
	}
}
