/*
 * Shows one fixed layout on creation after calling a static check that ignores its argument.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnlks0Activity extends Activity
{


	/**
	 * Returns true for every id.
	 */
	public static boolean isEnabled(final int id)			 { return true; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isEnabled(1964565528);

		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_hnlks0);
	}
}
