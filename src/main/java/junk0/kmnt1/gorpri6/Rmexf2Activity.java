/*
 * Inflates one fixed layout on creation and then calls checkLimit; the five static helpers ignore
 * their arguments, notifyUser has an empty body and the others return constants, so no call
 * changes the view.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmexf2Activity extends Activity
{


	/**
	 * Returns false for any key, flag, limit and ratio.
	 */
	public static boolean    checkLimit(final String key, final boolean flag, final double limit, final float ratio) { return false; }
	public static int      resolveCount(final long stamp, final boolean flag, final String key, final int index)     { return 1663561583; }
	public static long      computeDeadline(final String key, final int count, final double ratio)						   { return 1431737728750121621L; }
	public static int     fetchCode()																					 { return -986662873; }
	public static void   notifyUser(final String text, final boolean flag, final float ratio, final String extra) { }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_rmexf2);

		checkLimit("xohx", true, 0.7504770534852155, 0.8467951f);
	}
}
