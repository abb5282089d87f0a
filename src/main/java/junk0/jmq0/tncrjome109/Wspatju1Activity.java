/*
 * Inflates one fixed layout on creation after calling checkRange; both static helpers read no
 * argument and return constants.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wspatju1Activity extends Activity
{

	/**
	 * Returns false for any bounds and limits.
	 */
	public static boolean     checkRange(final String low, final double lowLimit, final String high, final double highLimit) { return false; }
	public static double    sampleWeight(final boolean flag, final int index, final boolean other)					   { return 0.9833895401006442; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		checkRange("gwylt", 0.7382497483155197, "rlrwxgdg", 0.3576108157655705);

		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_wspatju1);
	}
}
