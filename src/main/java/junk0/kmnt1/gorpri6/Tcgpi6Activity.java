/*
 * Shows one fixed layout on creation after calling elapsedMillis, which returns a fixed negative
 * long rather than reading any clock.
 */
package junk0.kmnt1.gorpri6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcgpi6Activity extends Activity
{


	public static int countSteps(final double ratio, final boolean flag) { return 1728813292; }
	public static long    elapsedMillis()																{ return -3770153001816423122L; }

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		elapsedMillis();

		setContentView(R.layout.junk0_kmnt1_gorpri6_activity_tcgpi6);
	}
}
