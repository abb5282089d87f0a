/*
 * Inflates a fixed layout on creation and then calls readScore; both static helpers return
 * constants and read no argument.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfall4Activity extends Activity
{


	/**
	 * Gives the same float for any text, including null.
	 */
	public static float readScore(final String text)		 { return 0.18143934f; }
	public static float pickWeight(final boolean flag) { return 0.7410417f; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_rfall4);

		readScore("mevnlq");
	}
}
