/*
 * Inflates one fixed layout on creation after calling sampleLevel; the static helpers share no
 * state and return constants regardless of arguments.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyyrq4Activity extends Activity
{

	public static int    lookupIndex(final boolean flag, final int key)						 { return -1862168683; }
	public static float sampleLevel()													 { return 0.04912263f; }
	/**
	 * Returns true for any stamp, negative or zero included.
	 */
	public static boolean  isExpired(final long stamp)											 { return true; }
	public static String  describeState(final boolean flag, final double first, final double second) { return "rvnn"; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		sampleLevel();

		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_oyyrq4);
	}
}
