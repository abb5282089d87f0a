/*
 * Shows one fixed layout on creation after calling countItems; the four static helpers read none
 * of their arguments and each returns a constant, so no result depends on stamp, limit, key or
 * index.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eckhvk1Activity extends Activity
{


	public static int countItems(final long stamp, final int limit)					{ return 114335823; }
	public static int      computeTally(final double first, final int count, final double second, final float ratio) { return -1466038236; }
	public static boolean    hasEntry(final String key, final int index)								{ return false; }
	public static boolean    isReady(final long stamp)															{ return true; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		countItems(6560069597934489150L, 836408338);

		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_eckhvk1);
	}
}
