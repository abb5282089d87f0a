/*
 * Shows one fixed layout on creation; the static helpers read none of their arguments and each
 * returns a constant.
 */
package junk0.jmq0.tncrjome109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvklqpaoi3Activity extends Activity
{


	/**
	 * Returns the same string for any input, including null text.
	 */
	public static String buildMessage(final String text, final float first, final float second)					{ return "mfbmjgj"; }
	public static long combineLongs(final long left, final long right, final boolean flag) { return -7111603199850785624L; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		buildMessage("rsdd", 0.8189635f, 0.17911536f);

		setContentView(R.layout.junk0_jmq0_tncrjome109_activity_fvklqpaoi3);
	}
}
